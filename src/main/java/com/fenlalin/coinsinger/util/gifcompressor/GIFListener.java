package com.fenlalin.coinsinger.util.gifcompressor;

/**
 * Progress and result of a GIFCompressor run, called on the main thread.
 */
public interface GIFListener {
    void onGIFCompressionProgress(double progress);

    void onGIFCompressionCompleted();

    void onGIFCompressionCanceled();

    void onGIFCompressionFailed(Throwable exception);
}
