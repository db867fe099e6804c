package app.core

import com.google.gson.annotations.SerializedName

/**
 * The body of the support login: the app language, who signs in (see LoginCredentials), the app
 * and device, and the micro-app settings (Theme, Description).
 */
data class LoginBodyData(
    @SerializedName("language") val language: String,
    @SerializedName("auth") val auth: LoginCredentials,
    @SerializedName("info") val info: ApplicationInfo,
    @SerializedName("microApp") val microApp: Map<String, String>,
)

/**
 * Who signs in to the support chat: a cashier with the cash-desk token ("User"), or a visitor
 * with a one-time id ("Anonymous").
 */
data class LoginCredentials(
    @SerializedName("type") val type: String,
    @SerializedName("token") val token: String,
)
