/*
 * Contract for a float sample pipeline: fill input, drain output, and report each buffer's length.
 */
package com.fenlalin.coinsinger.util;

public interface SampleBuffers {
    void produceInput(float[] buffer, int offset, int length);

    int getInputBufferLength();

    void consumeOutput(float[] buffer, int offset, int length);

    int getOutputBufferLength();
}
