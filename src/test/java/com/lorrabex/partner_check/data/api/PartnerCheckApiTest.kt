/*
 * Builds a Retrofit client of the partner-check Api against a freshly started BackendServer and
 * expects a call made without a token to fail with HTTP 401.
 */
package com.lorrabex.partner_check.data.api

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.BackendServer

/**
 * The partner check's request (GET cashdbcore/VerifyAgent) against the backend replacement without the
 * cashier's session (the answers for a partner and a player: PartnerCheckScreenJobTest).
 */
class PartnerCheckApiTest {

    private val server = BackendServer.start(0)

    /**
     * Each call builds a new client; with a null token the interceptor sends no Authorization
     * header at all.
     */
    private fun api(token: String?): Api = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (token != null) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(Api::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun refusesACallWithoutTheCashierSession() = runBlocking {
        try {
            api(null).makePartnerCheck(500100)
            // This line is reached only if the call returned normally; fail throws an
            // AssertionError, which the HttpException catch does not swallow.
            fail("the check needs the cashier's token")
        } catch (e: HttpException) {
            // Retrofit's suspend calls throw HttpException for a non-2xx status, and code() gives
            // that status.
            assertEquals(401, e.code())
        }
    }
}
