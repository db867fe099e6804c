package app.core

import com.lorrabex.core.data.api.session.ApiRequestSession
import com.lorrabex.history.data.api.ApiRequestHistory
import com.lorrabex.limit_history.data.api.ApiRequestLimitHistory
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.BackendServer

/**
 * The history jobs against the backend replacement, through the app's request interfaces, models
 * and mapping: the operations of a one-day period, the cancel of a deposit, the export of the
 * list, and the limit history of a period.
 */
class HistoryJobTest {

    @get:Rule
    val folder = TemporaryFolder()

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

    private val history = retrofit.create(ApiRequestHistory::class.java)
    private val limits = retrofit.create(ApiRequestLimitHistory::class.java)
    private val session = retrofit.create(ApiRequestSession::class.java)

    @After
    fun stop() = server.stop()

    /** The day the stub recorded the 500 deposit of player 100002 on (three days back). */
    private val depositDay: LocalDate = server.state().operations.first { it.sum == 500.0 }.dateUnix
        .let { Instant.ofEpochSecond(it).atZone(ZoneId.systemDefault()).toLocalDate() }

    // The bounds as the app sends them (DateFormatHelper.formatIsoBound).
    private suspend fun day(from: LocalDate, to: LocalDate = from) =
        history.getOperationPeriod("${from}T00:00:01", "${to}T23:59:59").map { TransactionItem.from(it) }

    @Test
    fun periodListCancelAndExport() = runBlocking {
        val items = day(depositDay)
        assertEquals(1, items.size)
        val deposit = items.single()
        assertEquals(TransactionType.DEPOSIT, deposit.type)
        assertEquals(100002L, deposit.userId)
        assertTrue(deposit.isDeposit)

        val player = session.findUser(FindUserRequestModel(4242, deposit.userId.toString())).user!!
        val reply = history.deleteDeposit(DeleteDepositRequestApiModel(deposit.operationId, player.token!!))
        assertTrue(reply.message, reply.success)
        assertTrue(server.state().operations.first { it.id == deposit.operationId }.cancel)
        val after = day(depositDay).single()
        assertEquals(TransactionType.CANCEL, after.type)
        assertFalse(after.isDeposit)

        val all = history.getOperationAll().map { TransactionItem.from(it) }
        val csv = ReportFileWriter.writeCsv(File(folder.root, "h.csv"), all.map { listOf(it.operationId, it.type.name, it.amount) })
        assertEquals(all.size, csv.readLines().size)
        assertTrue(csv.readText().contains("${deposit.operationId},CANCEL,500.0"))
    }

    @Test
    fun refusedCancelAndEmptyPeriod() = runBlocking {
        val payout = history.getOperationAll().map { TransactionItem.from(it) }.first { it.type == TransactionType.WITHDRAW }
        val player = session.findUser(FindUserRequestModel(4242, payout.userId.toString())).user!!
        val reply = history.deleteDeposit(DeleteDepositRequestApiModel(payout.operationId, player.token!!))
        assertFalse(reply.success)
        assertEquals("Only deposits can be cancelled", reply.message)
        assertEquals(0, day(LocalDate.now().minusYears(1)).size)
    }

    @Test
    fun limitHistoryOfAPeriod() = runBlocking {
        // From the 500 deposit's day to today: it and the 150 deposit of the last hour; the payout
        // and the cancelled deposit are not limits.
        val rows = limits.getLimitHistory(depositDay.toString(), LocalDate.now().toString()).map { TransactionItem.from(it) }
        assertEquals(listOf(150.0, 500.0), rows.map { it.amount }.sorted())
        assertTrue(rows.all { it.type == TransactionType.DEPOSIT })
        assertEquals(0, limits.getLimitHistory("2000-01-01", "2000-01-31").size)
    }
}
