/*
 * Retrofit call that fetches update_info.json from a URL built from an update path segment and a
 * build type, decoded as AppUpdateResultApiModel.
 */
package com.lorrabex.update_service.data.api

import app.core.AppUpdateResultApiModel
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiRequestAppUpdate {
    @GET("androidclient/{path_update}/{build_type}/update_info.json")
    suspend fun getUpdateInfo(
        @Path("path_update") pathUpdate: String,
        @Path("build_type") buildType: String
    ): AppUpdateResultApiModel
}
