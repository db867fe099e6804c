package com.lorrabex.support.data.api

import app.core.AuthToken
import app.core.LoginBodyData
import app.core.MediaUploadModel
import app.core.UnreadMessageModel
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The support server's REST calls, relative to the base URL (the chat socket is opened by
 * WebSocketConnector at widget/v2/widget on the same host). Calls other than login carry the
 * support access token.
 */
interface Api {
    /** Signs the cashier (or an anonymous visitor) in to the support chat; HTTP 403 when banned. */
    @POST("widget/v2/auth")
    suspend fun login(@Body body: LoginBodyData): AuthToken

    /** Uploads one attachment as the multipart part "file"; path is where the chat keeps it. */
    @Multipart
    @POST("widget/v2/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part, @Query("path") path: String, @Header("Authorization") token: String): MediaUploadModel

    /** How many operator messages the cashier has not read. */
    @GET("widget/v2/unread")
    suspend fun getUnreadMessageCount(@Header("Authorization") token: String): UnreadMessageModel
}
