/*
 * Chained setters configure a job, then compress() runs encode() on a new thread and reports to
 * the listener through a main-looper Handler. encode() reads the whole input into memory, asks the
 * strategy for the output size, and writes the file block by block: header and palette, a looping
 * extension, then per frame a control block, an image descriptor and an LZW stream. lzw() builds
 * each stream through emit(), which shares the bit-accumulator fields with it.
 */
package com.fenlalin.coinsinger.util.gifcompressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.fenlalin.coinsinger.util.gifcompressor.strategy.DefaultStrategy;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

/**
 * Re-encodes a GIF at the strategy's size on a background thread: the frames are decoded with
 * Glide's GIF decoder, scaled, and written as a new looping GIF with a fixed 256-colour palette
 * (3 bits red, 3 green, 2 blue) and the original frame delays.
 * Use: into(out).setStrategy(s).addDataSource(context, in).setListener(l).compress().
 */
public class GIFCompressor {
    private final String output;
    private String input;
    private DefaultStrategy strategy = new DefaultStrategy.Builder().build();
    private GIFListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private GIFCompressor(String output) {
        this.output = output;
    }

    public static GIFCompressor into(String outputPath) {
        return new GIFCompressor(outputPath);
    }

    public GIFCompressor setStrategy(DefaultStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public GIFCompressor addDataSource(Context context, String path) {
        input = path;
        return this;
    }

    public GIFCompressor setListener(GIFListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Any Throwable from encode(), including an unreadable input, is posted to
     * onGIFCompressionFailed; completion is posted after every progress call, since all go through
     * the same Handler in order.
     */
    public void compress() {
        new Thread(() -> {
            try {
                encode();
                main.post(listener::onGIFCompressionCompleted);
            } catch (Throwable t) {
                main.post(() -> listener.onGIFCompressionFailed(t));
            }
        }, "GIFCompressor").start();
    }

    private void encode() throws IOException {
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
        decoder.read(Files.readAllBytes(new File(input).toPath()));
        int frames = decoder.getFrameCount();
        if (decoder.getStatus() != GifDecoder.STATUS_OK || frames == 0) throw new IOException("not a GIF: " + input);
        int[] size = strategy.getOutputSize(decoder.getWidth(), decoder.getHeight());
        int w = size[0], h = size[1];
        int[] px = new int[w * h];
        byte[] idx = new byte[w * h];
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(output))) {
            out.write("GIF89a".getBytes(StandardCharsets.US_ASCII));
            short16(out, w);
            short16(out, h);
            // Packed byte 0xF7 sets the global table flag and table size 7, meaning 2^(7+1) = 256
            // entries; background index and aspect ratio follow as zeros.
            out.write(new byte[]{(byte) 0xF7, 0, 0}); // global 256-colour table
            // Entry i splits as rrrgggbb and each field is stretched to 0..255, so entry 0xF3 is
            // red 7*255/7 = 255, green 4*255/7 = 145, blue 3*255/3 = 255.
            for (int i = 0; i < 256; i++) {
                out.write((i >> 5) * 255 / 7);
                out.write((i >> 2 & 7) * 255 / 7);
                out.write((i & 3) * 255 / 3);
            }
            out.write(new byte[]{0x21, (byte) 0xFF, 11});
            out.write("NETSCAPE2.0".getBytes(StandardCharsets.US_ASCII));
            out.write(new byte[]{3, 1, 0, 0, 0}); // loop forever
            for (int f = 0; f < frames; f++) {
                decoder.advance();
                // The decoder gives delays in milliseconds and GIF stores hundredths, so 100 ms
                // becomes 10 and anything under 10 ms becomes 0.
                int delay = decoder.getNextDelay() / 10;
                Bitmap frame = Bitmap.createScaledBitmap(decoder.getNextFrame(), w, h, true);
                frame.getPixels(px, 0, w, 0, 0, w, h);
                for (int i = 0; i < px.length; i++) {
                    int c = px[i];
                    // Keeps the top 3 bits of red and green and the top 2 of blue to match the
                    // palette; pixel 0xFF80C0 gives 0xE0 | 0x10 | 0x3 = 0xF3.
                    idx[i] = (byte) ((c >> 16 & 0xE0) | (c >> 8 & 0xE0) >> 3 | (c & 0xFF) >> 6);
                }
                // Control block with no transparency flag, then the delay, index 0 and terminator,
                // then an image descriptor at 0,0 with no local palette.
                out.write(new byte[]{0x21, (byte) 0xF9, 4, 0});
                short16(out, delay);
                out.write(new byte[]{0, 0, 0x2C, 0, 0, 0, 0});
                short16(out, w);
                short16(out, h);
                out.write(0);
                lzw(out, idx);
                // Captured per frame for the lambda; with 4 frames the listener sees 0.25, 0.5,
                // 0.75 and 1.0.
                double progress = (f + 1) / (double) frames;
                main.post(() -> listener.onGIFCompressionProgress(progress));
            }
            out.write(0x3B);
        } finally {
            decoder.clear();
        }
    }

    private static void short16(OutputStream out, int v) throws IOException {
        out.write(v & 0xFF);
        out.write(v >> 8 & 0xFF);
    }

    private ByteArrayOutputStream data;
    private int acc, bits;

    /**
     * Packs codes LSB-first: with nothing pending, emit(256, 9) writes byte 0x00 and leaves 1 bit
     * pending in acc.
     */
    private void emit(int code, int size) {
        acc |= code << bits;
        for (bits += size; bits >= 8; bits -= 8, acc >>>= 8) data.write(acc & 0xFF);
    }

    /** GIF LZW with 8-bit pixels: clear 256, end 257, codes up to 12 bits. */
    private void lzw(OutputStream out, byte[] px) throws IOException {
        data = new ByteArrayOutputStream();
        acc = bits = 0;
        HashMap<Integer, Integer> dict = new HashMap<>();
        int size = 9, next = 258, prefix = px[0] & 0xFF;
        emit(256, size);
        for (int i = 1; i < px.length; i++) {
            int c = px[i] & 0xFF, key = prefix << 8 | c;
            Integer code = dict.get(key);
            if (code != null) {
                prefix = code;
                continue;
            }
            emit(prefix, size);
            // Codes are added until 4095 is used; the next miss then emits a clear code at 12 bits
            // and restarts at 258 with 9-bit codes.
            if (next < 4096) {
                dict.put(key, next++);
                // Width grows once the next free code passes 2^size: assigning 512 makes next 513,
                // so later codes use 10 bits.
                if (next > 1 << size) size++;
            } else {
                emit(256, size);
                dict.clear();
                next = 258;
                size = 9;
            }
            prefix = c;
        }
        emit(prefix, size);
        // The decoder adds one more entry after the last code, which may widen the end code.
        if (next + 1 > 1 << size && size < 12) size++;
        emit(257, size);
        if (bits > 0) data.write(acc & 0xFF);
        byte[] d = data.toByteArray();
        // Minimum code size 8, then sub-blocks of at most 255 bytes, each led by its length: 600
        // bytes go out as 255, 255 and 90, then a 0 terminator.
        out.write(8);
        for (int i = 0; i < d.length; i += 255) {
            int n = Math.min(255, d.length - i);
            out.write(n);
            out.write(d, i, n);
        }
        out.write(0);
    }
}
