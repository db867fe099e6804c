/*
 * Gson response model with a verification flag that defaults to false.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class NeedVerificationResultModel(@SerializedName("verification") val verification: Boolean = false)
