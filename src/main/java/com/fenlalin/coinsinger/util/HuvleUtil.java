/*
 * Stores two boolean flags, agreement and restart, in one private SharedPreferences file, and
 * reads each with a default of true when it was never written.
 */
package com.fenlalin.coinsinger.util;

import android.content.Context;
import android.content.SharedPreferences;

public class HuvleUtil {

    private static String PREFERENCES_NAME = "huvle_data";
    private static String PREFERENCES_KEY = "huvle_agree";
    private static String PREFERENCES_RESTART_KEY = "huvle_restart";

    /**
     * Every accessor reopens the same private file by name, so both flags live in one store.
     */
    private static SharedPreferences getPreferences(Context context){
        return context.getSharedPreferences(PREFERENCES_NAME,  Context.MODE_PRIVATE);
    }

    public static boolean isAgreeHuvle(Context context){
        return getPreferences(context).getBoolean(PREFERENCES_KEY, true);
    }

    public static void setAgreeHuvle(Context context, boolean value){
        // commit writes synchronously, so the value is persisted before the method returns.
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(PREFERENCES_KEY, value);
        editor.commit();
    }

    public static void setRestartHuvle(Context context, boolean value){
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(PREFERENCES_RESTART_KEY, value);
        editor.commit();
    }

    public static boolean isRestartHuvle(Context context){
        // Like the agreement flag, a restart flag that was never set reads as true.
        return getPreferences(context).getBoolean(PREFERENCES_RESTART_KEY, true);
    }
}
