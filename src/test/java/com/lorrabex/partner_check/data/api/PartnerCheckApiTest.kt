package com.lorrabex.partner_check.data.api

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.BackendServer

/**
 * The partner check's request (GET cashdbcore/VerifyAgent) and its reply model against the backend
 * replacement: a known partner, a player who is not one, and a call without the cashier's session.
 */
class PartnerCheckApiTest {

    private val server = BackendServer.start(0)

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

    private val token = server.state().login(4242, "cashier", "secret1")
        .getAsJsonObject("Value").get("Token").asString

    @After
    fun stop() = server.stop()

    @Test
    fun tellsAPartnerFromAPlayer() = runBlocking {
        val partner = api(token).makePartnerCheck(500100)
        assertTrue(partner.success)
        assertEquals(1, partner.message!!.mesId)
        assertEquals("User 500100 is an official partner", partner.message!!.message)

        val player = api(token).makePartnerCheck(100001)
        assertFalse(player.success)
        assertEquals(2, player.message!!.mesId)
        assertEquals("User 100001 is not a partner", player.message!!.message)
    }

    @Test
    fun refusesACallWithoutTheCashierSession() = runBlocking {
        try {
            api(null).makePartnerCheck(500100)
            fail("the check needs the cashier's token")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
    }
}
