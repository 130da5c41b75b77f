/*
 * Exposes native PCM-to-MP3 encoding and loads the native-lib library once, when the class
 * initializes.
 */
package com.fenlalin.coinsinger.util;

public class LameJni {

    static {
        System.loadLibrary("native-lib");
    }

    public native int pcmTomp3(String pcmPath, String mp3Path,int sampleRaet, int channel ,int bitrate);
    public native void destroy();
    public native String getVersion();

}
