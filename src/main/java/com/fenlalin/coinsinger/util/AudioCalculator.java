package com.fenlalin.coinsinger.util;

/**
 * Estimates the pitch of a buffer of 16-bit little-endian mono PCM at 44.1 kHz from its zero
 * crossings.
 */
public class AudioCalculator {

    private byte[] bytes;

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public double getFrequency() {
        int n = bytes.length / 2, crossings = 0;
        short prev = 0;
        for (int i = 0; i < n; i++) {
            short s = (short) ((bytes[2 * i] & 0xff) | (bytes[2 * i + 1] << 8));
            if (i > 0 && (prev < 0) != (s < 0)) crossings++;
            prev = s;
        }
        return n == 0 ? 0 : crossings * 44100.0 / (2.0 * n);
    }
}
