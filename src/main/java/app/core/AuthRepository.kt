package app.core

/**
 * Renews the session token with the stored refresh token.
 */
class AuthRepository(
    private val api: TokenApi,
    private val prefs: CashierPrefs,
) {
    /**
     * Sends the stored refresh token. A successful reply's token, expiry and new refresh token
     * replace the stored ones; an unsuccessful one changes nothing. Returns null without a request
     * when no refresh token is stored. Network and HTTP failures are thrown to the caller.
     */
    suspend fun refreshToken(): RefreshTokenResultApiModel? {
        val refreshToken = prefs.getRefreshToken()
        if (refreshToken.isNullOrEmpty()) return null
        val result = api.tokenApi.getRefreshToken(RefreshTokenRequestModel(refreshToken))
        if (result.success) {
            prefs.setToken(result.value.token)
            prefs.setTokenExpiry(result.value.tokenExpiry)
            prefs.setRefreshToken(result.value.refreshToken)
        }
        return result
    }
}
