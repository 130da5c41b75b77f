/*
 * A Builder collects resizers into a list, and getOutputSize() passes the frame size through each
 * one, feeding every result to the next.
 */
package com.fenlalin.coinsinger.util.gifcompressor.strategy;

import com.fenlalin.coinsinger.util.gifcompressor.strategy.size.ExactResizer;

import java.util.ArrayList;

/**
 * Output settings of a GIFCompressor run: the resizers, applied in the order added.
 */
public class DefaultStrategy {
    private final ArrayList<ExactResizer> resizers;

    private DefaultStrategy(ArrayList<ExactResizer> resizers) {
        this.resizers = resizers;
    }

    /**
     * With no resizers the input size is returned; 480x270 through ExactResizer(240, 240) gives
     * 240x240.
     */
    public int[] getOutputSize(int width, int height) {
        int[] size = {width, height};
        for (ExactResizer r : resizers) size = r.getOutputSize(size);
        return size;
    }

    public static class Builder {
        private final ArrayList<ExactResizer> resizers = new ArrayList<>();

        public Builder addResizer(ExactResizer resizer) {
            resizers.add(resizer);
            return this;
        }

        /**
         * The built strategy holds this same list, so resizers added after build() still apply to
         * it.
         */
        public DefaultStrategy build() {
            return new DefaultStrategy(resizers);
        }
    }
}
