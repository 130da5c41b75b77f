/*
 * Callback through which a sing fragment reports exit, flagging logout.
 */
package com.fenlalin.coinsinger.util;

public interface SingFragmentListener {
    void onExit(boolean isLogout);
}
