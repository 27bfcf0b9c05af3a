#include <jni.h>

/* HelloJni.stringFromJNI() */
JNIEXPORT jstring JNICALL
Java_renberix_com_dailyenglishconversation_HelloJni_stringFromJNI(JNIEnv *env, jobject thiz)
{
    return (*env)->NewStringUTF(env, "Hello from JNI !");
}
