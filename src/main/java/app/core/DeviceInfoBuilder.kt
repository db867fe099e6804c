/*
 * Builds a login request from the credentials, the auth type, the locale's language and a freshly
 * refreshed device hash, which also updates primaryHash; the two trailing fields are 0.
 */
package app.core

import com.lorrabex.base.domain.language.LanguageHelper

class DeviceInfoBuilder(
    private val languageHelper: LanguageHelper,
    private val deviceHash: DeviceHashProvider,
) {
    suspend fun buildRequestInfo(loginOrPhone: String, password: String, authType: Int): LoginRequestModel = LoginRequestModel(
        authType,
        loginOrPhone,
        password,
        languageHelper.language.locale.language,
        deviceHash.refreshDeviceHash(),
        0,
        0
    )
}
