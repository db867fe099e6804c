/*
 * Starts the backend stub, logs in for a bearer token and builds Retrofit clients that send it on
 * every call; the test finds the first payout, fetches its player's token and asks to cancel it,
 * checking the reply and the stub's own record.
 */
package app.core

import com.lorrabex.core.data.api.session.ApiRequestSession
import com.lorrabex.history.data.api.ApiRequestHistory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.BackendServer

/**
 * The history's cancel rule against the backend replacement, through the app's request interfaces
 * and mapping: only a deposit can be cancelled (the details dialog offers no cancel for a payout,
 * so HistoryScreenJobTest can't reach this answer).
 */
class HistoryJobTest {

    /**
     * Port 0 lets the system pick a free port; baseUrl() then reports it.
     */
    private val server = BackendServer.start(0)

    /**
     * Logs in through the stub's state directly, not over HTTP, so no request needs a token yet.
     */
    private val token = server.state().login(4242, "cashier", "secret1")
        .getAsJsonObject("Value").get("Token").asString

    private val retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private val history = retrofit.create(ApiRequestHistory::class.java)
    private val session = retrofit.create(ApiRequestSession::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun aPayoutIsNotCancelled() = runBlocking {
        val payout = history.getOperationAll().map { TransactionItem.from(it) }.first { it.type == TransactionType.WITHDRAW }
        // The cancel call takes the player's token, not the cashier's, so the payout's user id is
        // looked up first.
        val player = session.findUser(FindUserRequestModel(4242, payout.userId.toString())).user!!
        val reply = history.deleteDeposit(DeleteDepositRequestApiModel(payout.operationId, player.token!!))
        assertFalse(reply.success)
        assertEquals("Only deposits can be cancelled", reply.message)
        // The refusal must leave the stored operation unmarked, not merely report failure.
        assertFalse(server.state().operations.first { it.id == payout.operationId }.cancel)
    }
}
