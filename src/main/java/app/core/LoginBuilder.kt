package app.core

import android.content.Context
import com.lorrabex.base.domain.language.LanguageHelper

/**
 * What the support login says about the app and the device: the app language (languageProvider),
 * the app version, and who signs in (createCredentials).
 */
class LoginBuilder(
    val device: DeviceInfo,
    val context: Context,
    val appInfo: AppInfo,
    val languageProvider: LanguageHelper,
) {
    fun appVersion(): String = appInfo.versionName

    companion object {
        /** The cashier signs in with the cash-desk token, anyone else with the one-time id given. */
        @JvmStatic
        fun createCredentials(role: UserRole, token: String): LoginCredentials = LoginCredentials(role.type, token)
    }
}
