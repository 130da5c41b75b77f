/* libecho: stand-in for the app's OpenSL ES echo (NativeWrapper). There is no audio device here, so it keeps only
 * the engine's state and answers success. */
#include <jni.h>

static int engine, player, recorder, playing, writing;

#define FN(ret, name) JNIEXPORT ret JNICALL Java_com_fenlalin_coinsinger_util_NativeWrapper_##name
FN(void, createSLEngine)(JNIEnv *e, jclass c, jint rate, jint frames, jlong delay, jfloat decay) { engine = 1; }
FN(void, deleteSLEngine)(JNIEnv *e, jclass c) { engine = 0; }
FN(jboolean, createSLBufferQueueAudioPlayer)(JNIEnv *e, jclass c) { return player = engine; }
FN(void, deleteSLBufferQueueAudioPlayer)(JNIEnv *e, jclass c) { player = 0; }
FN(jboolean, createAudioRecorder)(JNIEnv *e, jclass c) { return recorder = engine; }
FN(void, deleteAudioRecorder)(JNIEnv *e, jclass c) { recorder = 0; }
FN(void, startPlay)(JNIEnv *e, jclass c) { playing = player && recorder; }
FN(void, stopPlay)(JNIEnv *e, jclass c) { playing = 0; }
FN(jboolean, configureEcho)(JNIEnv *e, jclass c, jint delay, jfloat decay) { return engine; }
FN(void, StartWriteFile)(JNIEnv *e, jclass c) { writing = playing; }
FN(void, StopWriteFile)(JNIEnv *e, jclass c) { writing = 0; }
