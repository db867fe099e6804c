/*
 * Retrofit service for push notifications: fetching one by id, setting a notification's status,
 * saving the device token, and listing all of them.
 */
package com.lorrabex.notifications.data.api

import app.core.SendTokenRequestModelApi as DeviceTokenRequest
import app.core.NotificationIdRequest
import app.core.NotificationResultModel as PushNotification
import app.core.StatusRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface Api {
    @POST("cashdbcore/Pushes/Get")
    suspend fun getNotificationData(
        @Body notificationId: NotificationIdRequest
    ): PushNotification

    @POST("cashdbcore/Pushes/SetStatus")
    suspend fun setStatus(
        @Body statusRequest: StatusRequest
    ): Unit

    @POST("cashdbcore/DevicesStorage/UpsertDeviceToken")
    suspend fun sendFCMToken(
        @Body token: DeviceTokenRequest
    ): Unit

    /**
     * This is the only GET with no body; every other call POSTs its request as JSON.
     */
    @GET("cashdbcore/Pushes/GetAll")
    suspend fun getAllNotifications(): List<PushNotification>
}
