/*
 * Retrofit service that posts a SaveGeoRequest body to SaveGeo and returns the response body.
 */
package com.lorrabex.location.data.api

import app.core.HttpResponseBody
import app.core.SaveGeoRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiRequestGeo {
    @POST(value = "cashdbcore/SaveGeo")
    suspend fun saveGeo(@Body geo: SaveGeoRequest): HttpResponseBody
}
