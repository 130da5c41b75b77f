/*
 * Static helpers grouped by task. They cover fixed-name files under the cache temp folder and the
 * record folder, and PCM joining, WAV wrapping, mixing and MediaCodec decoding. They also cover
 * durations, relative times and user tags as text, image rotation and download, guide pages,
 * permission requests, and fire-and-forget server calls whose replies become toasts. The audio
 * helpers rely on pcmStart to tell headerless PCM from a file with a 44-byte header, and the tag
 * helpers share one pattern.
 */
package com.fenlalin.coinsinger.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;

import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.App;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.UserInfoActivity;
import com.fenlalin.coinsinger.dialog.SendSyncDialog;
import com.fenlalin.coinsinger.fragment.HomeFragment;
import com.fenlalin.coinsinger.model.Follower;
import com.fenlalin.coinsinger.model.GuideItem;
import com.fenlalin.coinsinger.model.Product;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import org.json.JSONObject;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static helpers. Recording PCM is 16-bit little-endian at 176400 bytes per second (read as 44.1
 * kHz stereo); a file that starts with "RIFF" carries a 44-byte header, which is skipped.
 */
public class Util {

    // Set from app/version's use_youtube_api.
    public static boolean useYoutubeApi = true;

    /**
     * Called by blockUser's reply handler after the server answers 204.
     */
    public interface setOnBlockListener {
        void onBlock();
    }

    // ---- files: a temp name always maps to the same path, so files can be reopened by name ----

    private static File tempDir(Context context) {
        // mkdirs runs on every call so the folder exists again after the system clears the cache.
        // Its result is ignored, so an existing folder is no problem.
        File dir = new File(context.getCacheDir(), "temp");
        dir.mkdirs();
        return dir;
    }

    public static File createTempPcmFile(Context context, String name) {
        // Only builds a path; no file is created. The same name always gives the same file, so
        // writing to it overwrites an earlier one.
        return new File(tempDir(context), name + ".pcm");
    }

    public static File createTempWavFile(Context context, String name) {
        return new File(tempDir(context), name + ".wav");
    }

    /** The song's music, downloaded for mixing into headset recordings. */
    public static File createTempMp3File(Context context) {
        // Fixed name: every call returns the same file, so a new download replaces the previous
        // song's music.
        return new File(tempDir(context), "coinsingerTemp.mp3");
    }

    /** A saved recording: kept in the record folder, not in the temp folder. */
    public static File createTempMp3File(Context context, String name) {
        return new File(getRecordDirPath(context), name + ".mp3");
    }

    public static File createTempM4aFile(Context context) {
        return new File(tempDir(context), "coinsingerTemp.m4a");
    }

    public static File createTempMidiFile(Context context) {
        return new File(tempDir(context), "coinsingerTemp.mid");
    }

    public static File createPostingTempMP4File(Context context) {
        return new File(tempDir(context), "postingTemp.mp4");
    }

    public static void deleteTempFolder(Context context) {
        // Empties the temp folder recursively but keeps the folder itself.
        deleteFiles(tempDir(context));
    }

    public static void deleteTempMidiFile(Context context) {
        // The delete result is ignored, so a missing file is not an error.
        createTempMidiFile(context).delete();
    }

    public static void deleteSoundFontFile(Context context) {
        // listFiles returns null when the folder can't be listed. Only top-level .sf2 files are
        // removed.
        File[] files = context.getFilesDir().listFiles();
        if (files != null)
            for (File f : files)
                if (f.getName().endsWith(".sf2")) f.delete();
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null)
            for (File f : files) {
                // Depth-first, because File.delete fails on a folder that still has children.
                if (f.isDirectory()) deleteFiles(f);
                f.delete();
            }
    }

    public static String getRecordDirPath(Context context) {
        File dir = new File(context.getFilesDir(), "record");
        dir.mkdirs();
        return dir.getPath();
    }

    /** Where recordings were kept before they moved to internal storage. */
    public static String getRecordPreDirPath() {
        return new File(Environment.getExternalStorageDirectory(), "CoinSinger").getPath();
    }

    public static void deletePreRecordDir() {
        File dir = new File(getRecordPreDirPath());
        // First empties the folder, then removes the empty folder. If it never existed, both steps
        // do nothing.
        deleteFiles(dir);
        dir.delete();
    }

    public static boolean copyFile(String src, String dst) {
        try {
            // REPLACE_EXISTING overwrites dst. Any failure, such as a missing source or folder, is
            // logged and returned as false instead of thrown.
            Files.copy(new File(src).toPath(), new File(dst).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static File convertByteToFile(byte[] data, File file) throws IOException {
        // The file is truncated and rewritten. The stream is closed even when the write fails, and
        // the exception still reaches the caller.
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(data);
        }
        return file;
    }

    public static String getExt(String name) {
        int dot = name.lastIndexOf('.');
        // Example: "Song.MP3" gives "mp3", "a.tar.gz" gives "gz", and a name with no dot gives "".
        // Locale.US keeps the lowercasing the same under every device locale.
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    public static String getRealPathFromURI(Context context, Uri uri) {
        // Asks the provider for the DATA column. When the column is absent or null, or the query
        // throws, it falls back to the URI's own path.
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) return c.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getPath();
    }

    public static String readFromAssets(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads until the stream reports no more bytes, then decodes everything as UTF-8. An
            // asset that can't be opened gives "".
            for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Search words for the autocomplete list: one per line of the auto_search.txt asset. */
    public static ArrayList<String> readExel(Context context) {
        ArrayList<String> texts = new ArrayList<>();
        // Blank lines are skipped and the rest are trimmed. A missing asset is logged and gives an
        // empty list.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(context.getAssets().open("auto_search.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; )
                if (!line.trim().isEmpty()) texts.add(line.trim());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return texts;
    }

    // ---- audio ----

    private static int pcmStart(File file) throws IOException {
        try (RandomAccessFile f = new RandomAccessFile(file, "r")) {
            byte[] head = new byte[4];
            // Returns 44 only when the file is at least 44 bytes long and begins with the ASCII
            // bytes RIFF. The header is taken to be exactly 44 bytes, and any other file is read
            // as bare PCM from byte 0.
            return f.length() >= 44 && f.read(head) == 4 && new String(head, StandardCharsets.US_ASCII).equals("RIFF") ? 44 : 0;
        }
    }

    /** Appends the PCM of add to dst. */
    public static void sumFiles(Context context, File dst, File add) {
        // A null or missing add leaves dst unchanged.
        if (add == null || !add.exists()) return;
        // Append mode keeps dst's current bytes, so repeated calls join the recordings in call
        // order. dst is created if it is absent.
        try (InputStream in = new FileInputStream(add); OutputStream out = new FileOutputStream(dst, true)) {
            // Drops add's header, if it has one, so only samples are appended.
            in.skip(pcmStart(add));
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Writes raw as a WAV file: 44.1 kHz, 2 channels, 16 bit. */
    public static void rawToWave(File raw, File wav) throws IOException {
        // A missing raw file gives a header whose data size is 0.
        int skip = raw.exists() ? pcmStart(raw) : 0;
        // Example: a 176444-byte file with a RIFF header gives size 176400, one second at the rate
        // written below.
        int size = (int) Math.max(0, raw.length() - skip);
        ByteBuffer h = ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // Little-endian fields: RIFF size 36 + size, a 16-byte fmt chunk, format 1 (PCM), 2
        // channels, 44100 Hz, byte rate 44100*4 = 176400, block align 4, 16 bits, then the data
        // size.
        h.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 2).putInt(44100).putInt(44100 * 4)
                .putShort((short) 4).putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        try (OutputStream out = new FileOutputStream(wav)) {
            out.write(h.array());
            if (size > 0) try (InputStream in = new FileInputStream(raw)) {
                in.skip(skip);
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
        }
    }

    /** Adds the samples of music and voice (clipped to 16 bit) into out, as long as the longer one. */
    public static void mixSound(Context context, File music, File voice, File out) throws IOException {
        // Both files are read whole into memory, so memory use grows with the song's length.
        byte[] a = Files.readAllBytes(music.toPath()), b = Files.readAllBytes(voice.toPath());
        int sa = pcmStart(music), sb = pcmStart(voice);
        // The longer of the two sample areas, rounded down to an even byte count so every 16-bit
        // sample is whole. Example: 1001 and 800 bytes give 1000.
        int len = Math.max(a.length - sa, b.length - sb) & ~1;
        byte[] mix = new byte[len];
        for (int i = 0; i < len; i += 2) {
            // sample gives 0 past the end of the shorter input, so the tail of the mix is just the
            // longer input.
            int s = sample(a, sa + i) + sample(b, sb + i);
            // Clamping: 30000 + 10000 = 40000 is stored as 32767 rather than wrapping to a
            // negative value.
            s = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, s));
            // Written low byte first to match the little-endian inputs. The output gets no header.
            mix[i] = (byte) s;
            mix[i + 1] = (byte) (s >> 8);
        }
        convertByteToFile(mix, out);
    }

    private static int sample(byte[] d, int i) {
        // The high byte keeps its sign through the shift, and the cast to short yields one signed
        // 16-bit sample. Example: bytes 0x00, 0x80 give -32768. An index whose pair runs past the
        // end gives 0.
        return i + 1 < d.length ? (short) ((d[i] & 0xff) | (d[i + 1] << 8)) : 0;
    }

    /** Closes a stream that may be null, as after a failed download; a failure to close is only logged. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Decodes lenMs of the audio file from startMs on into 16-bit PCM. */
    public static byte[] decode(String path, int startMs, int lenMs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        // The microseconds are computed in long because an int would overflow. Example: startMs
        // 3,000,000 is 3e9 µs.
        long startUs = startMs * 1000L, endUs = (startMs + (long) lenMs) * 1000L;
        try {
            extractor.setDataSource(path);
            MediaFormat format = null;
            // Picks the first track whose MIME type starts with audio/. The loop stops once format
            // is set.
            for (int i = 0; i < extractor.getTrackCount() && format == null; i++) {
                if (extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                    format = extractor.getTrackFormat(i);
                    extractor.selectTrack(i);
                }
            }
            if (format == null) throw new IOException("no audio track: " + path);
            // Seeks to the sync sample at or before startUs, so decoding may start early. The time
            // filter below drops the earlier frames.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
        } catch (IOException | RuntimeException e) {
            // If setup fails, whatever was already created is released before rethrowing, because
            // the finally below only covers decoding.
            if (codec != null) codec.release();
            extractor.release();
            throw e;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        try {
            while (true) {
                if (!inputDone) {
                    // Short timeouts of 10 ms let the loop switch between feeding input and
                    // draining output without waiting long on either.
                    int in = codec.dequeueInputBuffer(10000);
                    if (in >= 0) {
                        int n = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        // Input ends when the extractor runs out or the next sample lies past
                        // endUs. The codec then flushes its remaining frames and flags the last
                        // output buffer.
                        if (n < 0 || extractor.getSampleTime() > endUs) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            // The sample time goes in as the presentation time, so output buffers
                            // carry timestamps that can be filtered.
                            codec.queueInputBuffer(in, 0, n, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int o = codec.dequeueOutputBuffer(info, 10000);
                if (o >= 0) {
                    // Keeps only buffers whose timestamp lies in [startUs, endUs). A buffer is
                    // kept or dropped whole, so the cut points fall on buffer boundaries.
                    if (info.size > 0 && info.presentationTimeUs >= startUs && info.presentationTimeUs < endUs) {
                        ByteBuffer buf = codec.getOutputBuffer(o);
                        byte[] chunk = new byte[info.size];
                        buf.position(info.offset);
                        buf.get(chunk);
                        out.write(chunk);
                    }
                    // Every dequeued buffer must be given back, kept or not, or the codec runs out
                    // of output buffers.
                    codec.releaseOutputBuffer(o, false);
                    // The loop ends only on the output's end-of-stream flag.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break;
                }
            }
        } finally {
            // Stops and releases the codec and the extractor on a normal end and on errors alike.
            codec.stop();
            codec.release();
            extractor.release();
        }
        return out.toByteArray();
    }

    /** Length of an audio file in ms, 0 when it can't be read. */
    public static int getAudioFileDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // The duration comes back as text in ms. A bad path, or a null or unparsable value,
            // lands in the catch and gives 0.
            return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // Release failures are ignored, so the value computed above is still returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    // ---- text ----

    /** Milliseconds as "mm:ss". */
    public static String duration2String(long ms) {
        // Example: 125999 ms is 125 s, which gives "02:05". Fractions of a second are dropped.
        return secondDuration2String((int) (ms / 1000));
    }

    /** Seconds as "mm:ss". */
    public static String secondDuration2String(int sec) {
        // Minutes are not capped at 59: 3725 s gives "62:05".
        return String.format(Locale.US, "%02d:%02d", sec / 60, sec % 60);
    }

    public static String getDurationString(int sec) {
        return secondDuration2String(sec);
    }

    /** How long ago a comment or message was written, or its date when over a week. */
    public static String getDateToStringCommentFormat(Context context, LocalDateTime time) {
        // Counts whole minutes from time to now. A future time gives a negative count and takes
        // the first branch. Example: 90 minutes gives 1 hour (90/60), and 3000 minutes gives 2
        // days.
        long min = ChronoUnit.MINUTES.between(time, LocalDateTime.now());
        if (min < 1) return "방금 전";
        if (min < 60) return min + "분 전";
        if (min < 60 * 24) return min / 60 + "시간 전";
        if (min < 60 * 24 * 7) return min / (60 * 24) + "일 전";
        // From seven days on, the calendar date of time instead.
        return time.format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
    }

    // A tag is written into content as \02xa\<user idx>,<nickname>\03xa\ and shown as @nickname.
    private static final Pattern TAG = Pattern.compile("\\\\02xa\\\\([^,]*),(.*?)\\\\03xa\\\\");

    public static String getStringToTag(Context context, String content) {
        // Each tag becomes "@" plus its nickname (group 2), and the idx is dropped. Example: a tag
        // with idx 12 and nickname nick becomes @nick.
        return TAG.matcher(content).replaceAll("@$2");
    }

    public static String changeFromTagToOnlyString(Context context, String content) {
        return getStringToTag(context, content);
    }

    public static ArrayList<Follower> getUsersToTag(Context context, String content) {
        ArrayList<Follower> users = new ArrayList<>();
        Matcher m = TAG.matcher(content);
        while (m.find()) {
            // Tagged users carry only their idx and nickname, with an empty image and not
            // following.
            Follower user = new Follower(m.group(1), m.group(2), "", false, null);
            // contains uses Follower.equals, so a user tagged twice appears once. Order follows
            // first appearance, and the first nickname is kept.
            if (!users.contains(user)) users.add(user);
        }
        return users;
    }

    /** The content with each tag as a coloured @nickname that opens the user's page. */
    public static SpannableStringBuilder changeFromTagToString(Context context, String content) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        Matcher m = TAG.matcher(content);
        int last = 0;
        while (m.find()) {
            // Copies the plain text between the previous tag and this one; last marks where the
            // previous match ended.
            text.append(content, last, m.start());
            int start = text.length();
            text.append("@").append(m.group(2));
            // Captured per tag in a final local, so each span opens its own user.
            final String userIdx = m.group(1);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(context, UserInfoActivity.class);
                    intent.putExtra("user_idx", userIdx);
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Turns off the default link underline, so the colour span below is the only
                    // styling.
                    ds.setUnderlineText(false);
                }
            }, start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Covers the same range as the click span.
            text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.tagBlue)), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = m.end();
        }
        // Adds the text after the last tag, or the whole content when there are no tags.
        return text.append(content, last, content.length());
    }

    /**
     * Collapsed (extend false): the first 20 characters, at most two lines, then more_view.
     * Expanded: all of it, then more_close_view.
     */
    public static Spannable changeFromTagToString(Context context, String content, boolean extend) {
        SpannableStringBuilder text = changeFromTagToString(context, content);
        if (!extend) {
            // Cuts at 20 characters of the shown text, with tags already turned into @nickname, or
            // earlier at the second newline. Example: "ab\ncd\nefgh" keeps "ab\ncd".
            int end = Math.min(20, text.length());
            int first = TextUtils.indexOf(text, '\n');
            int second = first < 0 ? -1 : TextUtils.indexOf(text, '\n', first + 1);
            if (second >= 0 && second < end) end = second;
            text.delete(end, text.length());
        }
        // The suffix is added even when nothing was cut.
        return text.append(context.getString(extend ? R.string.more_close_view : R.string.more_view));
    }

    // ---- images ----

    public static int exifOrientationToDegrees(int exifOrientation) {
        switch (exifOrientation) {
            // Only plain rotations are mapped. Flipped, transposed or unknown orientations give 0.
            case ExifInterface.ORIENTATION_ROTATE_90: return 90;
            case ExifInterface.ORIENTATION_ROTATE_180: return 180;
            case ExifInterface.ORIENTATION_ROTATE_270: return 270;
            default: return 0;
        }
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        // A null bitmap or 0 degrees comes back unchanged. Otherwise a new filtered bitmap is
        // returned and the input is left as it is.
        if (degrees == 0 || bitmap == null) return bitmap;
        Matrix m = new Matrix();
        m.setRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /** Blocking download; null when it fails. */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            // Runs on the calling thread. Android throws for network access on the main thread, so
            // call this from a worker thread.
            HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
            try (InputStream is = connection.getInputStream()) {
                // decodeStream returns null when the bytes aren't an image.
                return BitmapFactory.decodeStream(is);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---- guides ----

    private static ArrayList<GuideItem> guides(Context c, Object... pages) {
        ArrayList<GuideItem> items = new ArrayList<>();
        // Reads pages four values at a time: title, drawable id, first line, second line. Example:
        // getRecordGuideList passes eight values and gets two items. The remaining GuideItem
        // arguments are always "" and -1.
        for (int i = 0; i < pages.length; i += 4)
            items.add(new GuideItem((String) pages[i], "", c.getResources().getDrawable((Integer) pages[i + 1]), (String) pages[i + 2], (String) pages[i + 3], -1, -1, -1, -1));
        return items;
    }

    public static ArrayList<GuideItem> getRecordGuideList(Context c) {
        return guides(c, "녹음하기", R.drawable.ic_record_enable, "노래 중 녹음 버튼을 누르면", "내 목소리가 녹음됩니다.",
                "녹음 저장", R.drawable.ic_mic_on, "노래가 끝나면 녹음을 저장하고", "내 녹음에서 다시 들을 수 있어요.");
    }

    public static ArrayList<GuideItem> getFeedbackGuideList(Context c) {
        return guides(c, "피드백 받기", R.drawable.guide_feedback_1, "내 노래를 올리고", "다른 사람의 평가를 받아보세요.",
                "피드백 남기기", R.drawable.guide_feedback_2, "다른 사람의 노래를 듣고", "피드백을 남기면 포인트를 받아요.");
    }

    public static ArrayList<GuideItem> getPostingGuideList(Context c) {
        return guides(c, "포스팅", R.drawable.ic_posting_event_gif_image, "녹음한 노래를 사진과 함께", "놀이터에 올릴 수 있어요.");
    }

    public static ArrayList<GuideItem> getRankingGuideList(Context c) {
        return guides(c, "랭킹", R.drawable.icon_ranking_on, "녹음한 노래를 랭킹에 올리면", "노래별 순위에 도전할 수 있어요.");
    }

    public static ArrayList<GuideItem> getHomeMainGuideList(Context c) {
        return guides(c, "노래 부르기", R.drawable.icon_music_start, "노래를 골라 부르고", "점수와 포인트를 받아보세요.");
    }

    public static ArrayList<GuideItem> getHomePostingGuideList(Context c) {
        return guides(c, "포스팅", R.drawable.ic_posting, "다른 사람의 노래를 듣고", "좋아요와 댓글을 남겨보세요.");
    }

    public static ArrayList<GuideItem> getHomeLiveGuideList(Context c) {
        return guides(c, "라이브룸", R.drawable.ic_liveroom_type_karaoke, "라이브룸에서 함께", "노래하고 이야기해보세요.");
    }

    /** Goods that points can be exchanged for, cheapest first. */
    public static ArrayList<Product> getTotalProductList() {
        // A new list of new objects on every call, so callers can change it freely.
        return new ArrayList<>(Arrays.asList(
                new Product(2001, "아메리카노 교환권", R.drawable.product_img_sample, 4500, 1000, "카페", "30일", "전국"),
                new Product(2002, "편의점 5천원 상품권", R.drawable.product_img_sample, 5000, 1000, "편의점", "30일", "전국"),
                new Product(2003, "문화상품권 1만원", R.drawable.product_img_sample, 10000, 1000, "문화상품권", "1년", "전국"),
                new Product(2004, "치킨 교환권", R.drawable.product_img_sample, 20000, 1000, "치킨", "30일", "전국")));
    }

    // ---- system ----

    public static int getAppVersionCode(Context context) {
        try {
            // The long version code is narrowed to int. A missing package gives 0.
            return (int) PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** True when recording is allowed; otherwise asks for it and the answer comes to the activity. */
    public static boolean audioRecordPermissionCheck(Activity activity, int requestCode) {
        // When the permission is already granted, returns true with no prompt.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
            return true;
        // false means the request is only pending. The answer arrives later, tagged with
        // requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, requestCode);
        return false;
    }

    /** Asks for permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void permissionCheck(Activity activity, String[] permissions, int requestCode, String name, String use) {
        for (String p : permissions)
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                Toast.makeText(activity, name + " 권한은 " + use + "에 필요합니다.", Toast.LENGTH_SHORT).show();
                break;
            }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void restartApp(Context context) {
        App.restartApp(context);
    }

    /** Tells the home screen that a song's favourite (type 2) or booking (type 3) changed. */
    public static void sendHomeRefesh(String id, int type, String action) {
        // With no home handler registered the change is simply dropped.
        if (HomeFragment.historyRefreshHandler == null) return;
        // obtainMessage ties the message to that handler, so sendToTarget delivers it on the
        // handler's thread.
        Message msg = HomeFragment.historyRefreshHandler.obtainMessage();
        Bundle data = new Bundle();
        data.putString("id", id);
        data.putInt("type", type);
        data.putString("action", action);
        msg.setData(data);
        msg.sendToTarget();
    }

    /** A new song starts with no lyric offset of its own. */
    public static void setSongLyricInit(Context context) {
        // Writes 0 to the shared lyric_delay_time key, replacing the previous song's offset.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("lyric_delay_time", 0).apply();
    }

    // ---- back end ----

    /** Sends the user's lyric offset for a song. */
    public static void setSongSync(Context context, String songIdx, int sync) {
        JSONObject body = new JSONObject();
        try {
            body.put("sync", sync);
            // The body carries the offset and the platform name "android".
            body.put("device", "android");
        } catch (Exception e) {
        }
        // With okText 0 and no listener, success is silent but errors still show a toast.
        RetrofitClient.getNewApiService(context).setSongSync(User.getHeader(), songIdx,
                RequestBody.create(MediaType.parse("application/json"), body.toString())).enqueue(result(context, 0, null));
    }

    /** Asks first with SendSyncDialog, unless the user chose not to be asked. */
    public static void setSongSyncWithDialog(Context context, String songIdx, int sync) {
        // The choice is read from the User instance. The dialog is given the same songIdx and
        // sync.
        if (User.getInstance(context).isSendSyncShowDialog()) {
            SendSyncDialog dialog = new SendSyncDialog(context);
            dialog.setData(songIdx, sync);
            dialog.show();
        } else {
            setSongSync(context, songIdx, sync);
        }
    }

    public static void blockUser(Context context, String userIdx, setOnBlockListener listener) {
        RetrofitClient.getNewApiService(context).blockUser(User.getHeader(), userIdx)
                .enqueue(result(context, R.string.liveroom_block_complete, listener));
    }

    public static void reportUser(Context context, String userIdx) {
        RetrofitClient.getNewApiService(context).reportUser(User.getHeader(), userIdx)
                .enqueue(result(context, R.string.report_complete, null));
    }

    /** 204 shows okText (if any) and calls listener; other codes show the server's message. */
    private static Callback<JsonObject> result(Context context, int okText, setOnBlockListener listener) {
        return new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only 204 counts as success; every other code, 2xx included, goes to the error
                // branches.
                if (response.code() == 204) {
                    if (okText != 0) Toast.makeText(context, context.getString(okText), Toast.LENGTH_SHORT).show();
                    if (listener != null) listener.onBlock();
                } else if (response.code() == 500) {
                    Toast.makeText(context, context.getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Expects a JSON error body with a message field. When the body or the
                        // field is missing, the exception is swallowed and no toast appears.
                        Toast.makeText(context, new JSONObject(response.errorBody().string()).getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                // A failed call is logged and shows the generic network error toast.
                Toast.makeText(context, context.getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        };
    }
}
