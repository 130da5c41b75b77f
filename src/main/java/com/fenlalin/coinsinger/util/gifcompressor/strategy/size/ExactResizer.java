package com.fenlalin.coinsinger.util.gifcompressor.strategy.size;

/**
 * Resizes to exactly width x height, whatever the input size.
 */
public class ExactResizer {
    private final int width, height;

    public ExactResizer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int[] getOutputSize(int[] inputSize) {
        return new int[]{width, height};
    }
}
