/*
 * Provides static logging helpers. Every short overload fills in the default tag or converts its
 * value to text, then hands off to a tag-taking overload. The private stack-trace helpers build a
 * "[Class.method()-line]: " caller prefix.
 */
package com.fenlalin.coinsinger.util;

import org.json.JSONObject;

public class LogUtil {

    public static final String DEFAULT_LOG_TAG = "CoinSinger";

    /**
     * Index into the current thread's stack trace that all three helpers use to pick one fixed
     * frame.
     */
    private static final int STACK_TRACE_LEVELS_UP = 6;
    private static final int LOG_SIZE = 3000;

    public static void Logi(String message) {
        Logi(DEFAULT_LOG_TAG, message);
    }

    public static void Logi(String formatMessage, Object... args) {
        // Formats with String.format before handing off, so a pattern that does not match its
        // arguments throws here.
        Logi(DEFAULT_LOG_TAG, String.format(formatMessage, args));
    }

    public static void Logi(float value) {
        Logi(DEFAULT_LOG_TAG, String.valueOf(value));
    }

    public static void Logi(int message) { Logi(DEFAULT_LOG_TAG, String.valueOf(message)); }

    public static void Logi(boolean value) { Logi(DEFAULT_LOG_TAG, String.valueOf(value)); }

    public static void Logi(long value) { Logi(DEFAULT_LOG_TAG, String.valueOf(value)); }

    public static void Loge(String message) {
        Loge(DEFAULT_LOG_TAG, message);
    }

    public static void Logd(String message) {
        Logd(DEFAULT_LOG_TAG, message);
    }

    /**
     * Empty body; each overload that supplies the default tag ends here, so none of them writes
     * anything.
     */
    public static void Logi(String tag, String message) {
    }

    public static void Logi(JSONObject jsonObject) {
    }

    public static void Logd(String tag, String message) {
    }

    public static void Loge(String tag, String message) {
    }

    private static int getLineNumber() {
        try {
            return Thread.currentThread().getStackTrace()[STACK_TRACE_LEVELS_UP].getLineNumber();
        } catch (Exception e) {
            return 0;
        }
    }
    private static String getClassName() {
        try {
            String fileName = Thread.currentThread().getStackTrace()[STACK_TRACE_LEVELS_UP].getFileName();
            // Drops the last five characters, the ".java" suffix, so "SingActivity.java" becomes
            // "SingActivity"; a null file name or a too-short stack falls into the catch and
            // yields an empty string.
            return fileName.substring(0, fileName.length() - 5);
        } catch (Exception e) {
            return "";
        }
    }
    private static String getMethodName() {
        try {
            return Thread.currentThread().getStackTrace()[STACK_TRACE_LEVELS_UP].getMethodName();
        } catch (Exception e) {
            return "";
        }
    }
    private static String getClassNameMethodNameAndLineNumber() {
        return "[" + getClassName() + "." + getMethodName() + "()-" + getLineNumber() + "]: ";
    }
}
