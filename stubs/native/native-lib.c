/* libnative-lib: the app's LameJni, encoding raw 16-bit little-endian PCM to MP3 with Debian's libmp3lame. */
#include <jni.h>
#include <stdio.h>
#include <lame/lame.h>

static lame_global_flags *lame;

JNIEXPORT jint JNICALL Java_com_fenlalin_coinsinger_util_LameJni_pcmTomp3(JNIEnv *env, jobject self,
        jstring pcmPath, jstring mp3Path, jint sampleRate, jint channel, jint bitrate) {
    const char *in = (*env)->GetStringUTFChars(env, pcmPath, NULL);
    const char *out = (*env)->GetStringUTFChars(env, mp3Path, NULL);
    FILE *pcm = fopen(in, "rb"), *mp3 = fopen(out, "wb");
    int result = -1;
    if (pcm && mp3) {
        if (lame) lame_close(lame);
        lame = lame_init();
        lame_set_in_samplerate(lame, sampleRate);
        lame_set_num_channels(lame, channel);
        lame_set_brate(lame, bitrate > 320 ? 320 : bitrate); /* LAME takes at most 320 kbps */
        if (lame_init_params(lame) >= 0) {
            short buffer[8192];
            unsigned char encoded[8192 * 2 + 7200];
            size_t read;
            int n;
            while ((read = fread(buffer, 2 * channel, 8192 / channel, pcm)) > 0) {
                n = channel == 1 ? lame_encode_buffer(lame, buffer, NULL, (int) read, encoded, sizeof encoded)
                                 : lame_encode_buffer_interleaved(lame, buffer, (int) read, encoded, sizeof encoded);
                fwrite(encoded, 1, n, mp3);
            }
            n = lame_encode_flush(lame, encoded, sizeof encoded);
            fwrite(encoded, 1, n, mp3);
            result = 0;
        }
    }
    if (pcm) fclose(pcm);
    if (mp3) fclose(mp3);
    (*env)->ReleaseStringUTFChars(env, pcmPath, in);
    (*env)->ReleaseStringUTFChars(env, mp3Path, out);
    return result;
}

JNIEXPORT void JNICALL Java_com_fenlalin_coinsinger_util_LameJni_destroy(JNIEnv *env, jobject self) {
    if (lame) lame_close(lame);
    lame = NULL;
}

JNIEXPORT jstring JNICALL Java_com_fenlalin_coinsinger_util_LameJni_getVersion(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, get_lame_version());
}
