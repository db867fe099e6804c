/*
 * Builds the JSON body for admin sign-in: credentials, app version, two-factor code, language,
 * origin and app GUID. Each property is sent under a capitalized key.
 */
package com.lorrabex.deposite.data.api.model.request

import com.google.gson.annotations.SerializedName

data class DepositTwoFARequestModelApi(
    @SerializedName("Login")
    val login: String,
    @SerializedName("Password")
    val pass: String,
    @SerializedName("Version")
    val versionPO: String,
    @SerializedName("Code2Fa")
    val codeTwoFA: String,
    @SerializedName("Language")
    val language: String,
    @SerializedName("Whence")
    val whence: String,
    @SerializedName("AppGuid")
    val appGuid: String,
)
