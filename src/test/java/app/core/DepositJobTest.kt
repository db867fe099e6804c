package app.core

import com.lorrabex.core.data.api.session.ApiRequestSession
import com.lorrabex.deposite.data.api.ApiRequestDeposit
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
 * The refusals of the deposit job's requests that the screens' tests don't reach, through the
 * app's request interfaces and models against the backend replacement: an unknown player id, and
 * a payout code of another player.
 */
class DepositJobTest {

    private val server = BackendServer.start(0)

    private val token = server.state().login(4242, "cashier", "secret1")
        .getAsJsonObject("Value").get("Token").asString

    private val retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private val session = retrofit.create(ApiRequestSession::class.java)
    private val deposit = retrofit.create(ApiRequestDeposit::class.java)

    @After
    fun stop() = server.stop()

    private fun find(id: String): ModelResult? = runBlocking {
        val reply = session.findUser(FindUserRequestModel(4242, id))
        val user = reply.user
        if (!reply.success || user?.userId == null || user.token == null || user.name == null) null
        else ModelResult(user.userId, id.toLong(), user.token, user.name)
    }

    @Test
    fun refusesUnknownPlayersAndOtherPlayersCodes() = runBlocking {
        assertEquals(null, find("999"))
        // WD1002 belongs to 100002, not to 100001.
        assertFalse(deposit.checkWithdrawCode("ut-100001", "WD1002").success)
    }
}
