package com.fenlalin.coinsinger.midi.util;

import java.io.ByteArrayOutputStream;

/**
 * Tempo and time conversions (MPQN = microseconds per quarter note, PPQ = ticks per quarter
 * note) and the variable-length numbers of the file format.
 */
public class MidiUtil {

    public static long ticksToMs(long ticks, int mpqn, int resolution) {
        return ((ticks * mpqn) / resolution) / 1000;
    }

    public static long ticksToMs(long ticks, float bpm, int resolution) {
        return ticksToMs(ticks, bpmToMpqn(bpm), resolution);
    }

    public static double msToTicks(long ms, int mpqn, int ppq) {
        return ((ms * 1000.0) * ppq) / mpqn;
    }

    public static int bpmToMpqn(float bpm) {
        return (int) (60000000 / bpm);
    }

    public static float mpqnToBpm(int mpqn) {
        return 60000000f / mpqn;
    }

    /**
     * Reads a variable-length number at pos[0] and moves pos[0] past it.
     */
    public static int readVarInt(byte[] data, int[] pos) {
        int value = 0, b;
        do {
            b = data[pos[0]++] & 0xFF;
            value = (value << 7) | (b & 0x7F);
        } while ((b & 0x80) != 0);
        return value;
    }

    public static void writeVarInt(ByteArrayOutputStream out, long value) {
        int shift = 28;
        while (shift > 0 && (value >> shift) == 0) shift -= 7;
        for (; shift > 0; shift -= 7) out.write((int) ((value >> shift) & 0x7F) | 0x80);
        out.write((int) (value & 0x7F));
    }

    /**
     * The low byteCount bytes of value, most significant first.
     */
    public static byte[] intToBytes(int value, int byteCount) {
        byte[] bytes = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) bytes[i] = (byte) (value >> (8 * (byteCount - 1 - i)));
        return bytes;
    }
}
