/*
 * Returns three strings produced by native code, loading "native-lib" once when the object is
 * first used.
 */
package com.lorrabex.core.domain.encrypt.api

object KeyStoreManager {

    init {
        System.loadLibrary("native-lib")
    }

    external fun getApiKey(): String
    external fun getApiSource(): String
    external fun getApiInnerSource(): String
}
