package app.core

import com.lorrabex.core.data.api.session.ApiRequestSession
import com.lorrabex.deposite.data.api.ApiRequestDeposit
import com.lorrabex.deposite.data.api.model.request.DepositRequestModelApi
import com.lorrabex.deposite.data.api.model.request.DepositWithdrawalRequestModelApi
import com.lorrabex.depositepos.data.api.ApiRequestDepositEPOS
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.BackendServer

/**
 * The deposit job against the backend replacement: a cashier finds two players by id, deposits
 * to one of them, pays out a withdrawal by its code and opens an EPOS account, through the app's
 * request interfaces and models.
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
    private val epos = retrofit.create(ApiRequestDepositEPOS::class.java)

    @After
    fun stop() = server.stop()

    private fun find(id: String): ModelResult? = runBlocking {
        val reply = session.findUser(FindUserRequestModel(4242, id))
        val user = reply.user
        if (!reply.success || user?.userId == null || user.token == null || user.name == null) null
        else ModelResult(user.userId, id.toLong(), user.token, user.name)
    }

    @Test
    fun findsTwoPlayersDepositsToOneAndPaysOutByCode() = runBlocking {
        val first = find("100001")!!
        val second = find("100002")!!
        assertEquals("ut-100001", first.token)
        assertEquals(100002L, second.id)
        val state = server.state()
        val cashBefore = state.cashier.balance
        val firstBefore = state.players[100001L]!!.balance
        val secondBefore = state.players[100002L]!!.balance

        val added = deposit.makeDeposit(DepositRequestModelApi(25.5, first.token, "guid"))
        assertTrue(added.message, added.success)
        assertEquals(firstBefore + 25.5, state.players[100001L]!!.balance, 0.001)
        assertEquals(secondBefore, state.players[100002L]!!.balance, 0.001)
        assertEquals(cashBefore - 25.5, state.cashier.balance, 0.001)

        val check = deposit.checkWithdrawCode(second.token, "WD1002")
        assertTrue(check.message, check.success)
        assertEquals(300.0, check.sum!!, 0.001)
        val paid = deposit.makeWithdrawal(DepositWithdrawalRequestModelApi("WD1002", second.token))
        assertTrue(paid.message, paid.success)
        assertEquals(cashBefore - 25.5 + 300.0, state.cashier.balance, 0.001)
    }

    @Test
    fun refusesUnknownPlayersWrongCodesAndForeignAccounts() = runBlocking {
        assertEquals(null, find("999"))
        val wrong = deposit.checkWithdrawCode("ut-100001", "WD9999")
        assertFalse(wrong.success)
        assertNotNull(wrong.message)
        // WD1002 belongs to 100002, not to 100001.
        assertFalse(deposit.checkWithdrawCode("ut-100001", "WD1002").success)

        val accounts = epos.getAccounts().data!!
        assertTrue(accounts.size >= 2)
        assertTrue(epos.getAccountToken(AccountRequest(accounts[1])).success)
        assertFalse(epos.getAccountToken(AccountRequest(-1L)).success)
        val web = epos.makeAuth()
        assertTrue(web.success)
        assertEquals(state().cashier.webPayToken, web.token)
    }

    private fun state() = server.state()
}
