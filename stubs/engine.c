/* Stand-in for the native game engine: the native methods of OpenGLRenderer, doing nothing. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_evletor_atlantis1_OpenGLRenderer_nativeResize(JNIEnv *env, jobject self, jint width, jint height) {}
JNIEXPORT void JNICALL Java_com_evletor_atlantis1_OpenGLRenderer_nativeRender(JNIEnv *env, jobject self) {}
JNIEXPORT void JNICALL Java_com_evletor_atlantis1_OpenGLRenderer_nativeResume(JNIEnv *env, jobject self) {}
JNIEXPORT void JNICALL Java_com_evletor_atlantis1_OpenGLRenderer_nativeDone(JNIEnv *env, jobject self) {}
