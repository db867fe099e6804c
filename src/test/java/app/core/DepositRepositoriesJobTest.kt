package app.core

import com.lorrabex.base.domain.language.LanguageHelper
import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.deposite.data.api.model.result.CheckWithdrawalCodeResultModelApi
import com.lorrabex.deposite.data.api.model.result.DepositResultApiModel
import com.lorrabex.deposite.data.api.model.result.DepositWithdrawalResulModelApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.BackendServer

/**
 * The deposit job against the backend replacement, through the repositories the DI hands the
 * money screens (SessionRepository's player lookup, FinanceRepository's deposit, code check and
 * payout): two players found, a deposit to one moves both balances, a payout by the right code,
 * a wrong code refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DepositRepositoriesJobTest {

    private val server = BackendServer.start(0).also { System.setProperty("mobcash.baseUrl", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    /** The last event of the flow, which must be Success. */
    private fun <T> success(flow: suspend () -> Flow<ApiEvent<*>>): T = runBlocking {
        val last = flow().toList().last()
        assertTrue("not a success: $last", last is ApiEvent.Success<*>)
        @Suppress("UNCHECKED_CAST")
        (last as ApiEvent.Success<*>).value as T
    }

    @Test
    fun findDepositAndPayOut() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = CashierPrefs(context, DataStoreEngine())
        prefs.setToken(server.state().login(4242, "cashier", "secret1").getAsJsonObject("Value").get("Token").asString)
        prefs.setCashId(4242L)
        val deviceHash = DeviceHashProvider(context, prefs)
        val api = ApiServiceFactory(HttpClientFactory(prefs, deviceHash, DeviceInfo(), AppInfo(context), LanguageHelper(context, prefs)))
        val handler = ExceptionHandler(context, AuthRepository(TokenApi(api, BaseUrlProvider()), prefs), PushTokenRefresher(prefs), BaseUrlProvider(), AppLogger())
        val session = SessionRepository(ApiSessionHolder(api, handler, BaseUrlProvider()), prefs, deviceHash)
        val finance = FinanceRepository(DepositApiHolder(api, handler, BaseUrlProvider()), prefs, deviceHash)
        val state = server.state()

        val first = success<FindUserResult> { session.observeMessages(100001) }.user!!
        val second = success<FindUserResult> { session.observeMessages(100002) }.user!!
        assertEquals("ut-100001", first.token)
        assertEquals("ut-100002", second.token)
        val cashBefore = state.cashier.balance
        val secondBefore = state.players[100002L]!!.balance
        val firstBefore = state.players[100001L]!!.balance

        val added = success<DepositResultApiModel> { finance.deposit(40.0, first.token!!) }
        assertTrue(added.message, added.success)
        assertEquals(firstBefore + 40.0, state.players[100001L]!!.balance, 0.001)
        assertEquals(secondBefore, state.players[100002L]!!.balance, 0.001)
        assertEquals(cashBefore - 40.0, state.cashier.balance, 0.001)

        assertFalse(success<CheckWithdrawalCodeResultModelApi> { finance.checkWithdrawCode("WD9999", second.token) }.success)
        val check = success<CheckWithdrawalCodeResultModelApi> { finance.checkWithdrawCode("WD1003", second.token) }
        assertTrue(check.message, check.success)
        assertEquals(50.0, check.sum!!, 0.001)
        val paid = success<DepositWithdrawalResulModelApi> { finance.payout("WD1003", second.token!!) }
        assertTrue(paid.message, paid.success)
        assertEquals(cashBefore - 40.0 + 50.0, state.cashier.balance, 0.001)
    }
}
