/*
 * Gson maps this reply with every field nullable; the nested Value JSON object is parsed into the
 * property data as a DepositTwoFAValueResultApiModel.
 */
package com.lorrabex.deposite.data.api.model.result

import com.google.gson.annotations.SerializedName

data class DepositTwoFAResultApiModel(

    @SerializedName("Error")
    val error: String?,
    @SerializedName("ErrorCode")
    val errorCode: Long?,
    @SerializedName("Guid")
    val guid: String?,
    @SerializedName("Id")
    val id: Long?,
    @SerializedName("Success")
    val success: Boolean?,
    @SerializedName("Value")
    val data: DepositTwoFAValueResultApiModel?
)
