/*
 * Java bindings to the native library "fluidsynth-lib". The static block loads the library when
 * the class is first initialized, before any method can run. Each method is static and native, and
 * the Java side only forwards arguments.
 */
package com.fenlalin.coinsinger.util;

public class FluidSynth {

    static {
        // Resolves the platform file name for "fluidsynth-lib". If the library is not found,
        // UnsatisfiedLinkError is thrown and class initialization fails.
        System.loadLibrary("fluidsynth-lib");
    }

    public static native void fluidsynthInit(String key1, String path);

    public static native void fluidsynthControl(int key1, int key2, int value);

    public static native void fluidsynthBankChange(int key1, int bank);

    public static native void fluidsynthProgramChange(int chan, int preset);

    public static native void fluidsynthSetReverb(int onOff, double freeze);

    public static native void fluidsynthBankReset(int sfId);

    public static native void fluidsynthNoteOn(int Chan, int Key, int Vel, int bankNumber, int preset);

    public static native void fluidsynthNoteOff(int Chan, int Key);

    public static native void fluidsynthAllNoteOff();

    public static native void fluidsynthChannelNoteOff(int channelNumber);

    public static native void fluidsynthChannelType(int ksChannelNumber, int channelType);

    public static native void fluidsynthKeyPresure(int Chan, int Key, int Vel);

    public static native void fluidsynthChannelPresure(int Chan, int Val);

    public static native void fluidsynthPitchBend(int Chan, int Val);

    public static native void fluidsynthPitchWheel(int Chan, int Val);

    public static native void getFluidsynthSetting();

    public static native void midiToWav(String filename);

    public static native void fluidsynthPlay(String filename);

    public static native void fluidsynthStop();
}
