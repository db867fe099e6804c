/*
 * Stand-in for the app's native library "native-lib" (loaded by
 * com.lorrabex.core.domain.encrypt.api.KeyStoreManager), which is not in the tree.
 * It hides nothing: its three functions answer from the one address setting of this build,
 * the Java system property "mobcash.baseUrl" (default http://127.0.0.1:8080/), read through JNI.
 *   getApiSource, getApiInnerSource: the scheme and host of that address ("http://127.0.0.1:8080")
 *   getApiKey: its path without the outer slashes ("" for a bare host)
 * so that ApiAddress.compose(getApiKey(), getApiSource()) gives the same address back.
 * Built by Maven (exec-maven-plugin, gcc) into target/native/libnative-lib.so.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define BASE_URL_PROPERTY "mobcash.baseUrl"
#define DEFAULT_BASE_URL "http://127.0.0.1:8080/"

/* System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL) as a malloc'ed C string, or NULL. */
static char *base_url(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL) return NULL;
    jmethodID get_property = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    if (get_property == NULL) return NULL;
    jstring key = (*env)->NewStringUTF(env, BASE_URL_PROPERTY);
    jstring fallback = (*env)->NewStringUTF(env, DEFAULT_BASE_URL);
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get_property, key, fallback);
    if ((*env)->ExceptionCheck(env) || value == NULL) return NULL;
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    char *copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
    return copy;
}

/* Where the path starts: the first '/' after "scheme://" (or after the start when there is no scheme). */
static char *path_start(char *url) {
    char *scheme_end = strstr(url, "://");
    char *host = scheme_end != NULL ? scheme_end + 3 : url;
    char *slash = strchr(host, '/');
    return slash != NULL ? slash : url + strlen(url);
}

static jstring host_part(JNIEnv *env) {
    char *url = base_url(env);
    if (url == NULL) return NULL;
    *path_start(url) = '\0';
    jstring result = (*env)->NewStringUTF(env, url);
    free(url);
    return result;
}

JNIEXPORT jstring JNICALL
Java_com_lorrabex_core_domain_encrypt_api_KeyStoreManager_getApiSource(JNIEnv *env, jobject thiz) {
    return host_part(env);
}

JNIEXPORT jstring JNICALL
Java_com_lorrabex_core_domain_encrypt_api_KeyStoreManager_getApiInnerSource(JNIEnv *env, jobject thiz) {
    return host_part(env);
}

JNIEXPORT jstring JNICALL
Java_com_lorrabex_core_domain_encrypt_api_KeyStoreManager_getApiKey(JNIEnv *env, jobject thiz) {
    char *url = base_url(env);
    if (url == NULL) return NULL;
    char *path = path_start(url);
    while (*path == '/') path++;
    size_t length = strlen(path);
    while (length > 0 && path[length - 1] == '/') path[--length] = '\0';
    jstring result = (*env)->NewStringUTF(env, path);
    free(url);
    return result;
}
