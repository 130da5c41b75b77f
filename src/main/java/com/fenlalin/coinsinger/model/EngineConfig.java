/*
 * Public mutable pair of a channel name and a numeric uid.
 */
package com.fenlalin.coinsinger.model;

public class EngineConfig {

    public String mChannel;
    public int mUid;

    /**
     * Clears only the channel; mUid keeps its value.
     */
    public void reset() {
        this.mChannel = null;
    }

}
