package core

import android.content.Context
import app.core.ApiEvent
import app.core.CashierPrefs
import com.lorrabex.base.domain.language.LanguageHelper
import app.core.BalanceResultApiModel
import app.core.ErrorKind
import app.core.ErrorResult
import app.core.FinanceRepository
import app.core.MappingCollector2
import app.core.ModelResult
import app.core.SessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The use cases of the money screens over their repositories: the player lookup of the find-user
 * screen (over the session repository) and the operations of the confirm dialog (over the finance
 * repository).
 */
class CompositeUseCase private constructor(
    private val sessionRepository: SessionRepository?,
    private val financeRepository: FinanceRepository?,
    private val prefsInteractor: PrefsInteractor?,
) {

    constructor(sessionRepository: SessionRepository) : this(sessionRepository, null, null)

    constructor(financeRepository: FinanceRepository) : this(null, financeRepository, null)

    constructor(sessionRepository: SessionRepository, prefsInteractor: PrefsInteractor) :
        this(sessionRepository, null, prefsInteractor)

    // The other ways the DI builds it: the find-user screen's lookup (its formatters are the
    // screen's), the confirm dialog's operations (the prefs come with the repository), and the
    // language dialog, the location screen and the update install, which call no member of it.
    constructor(sessionRepository: SessionRepository, transactionFormatter: TransactionFormatter, depositFormatter: DepositFormatter) :
        this(sessionRepository, null, null)

    constructor(financeRepository: FinanceRepository, valueHolder: ValueHolder) : this(null, financeRepository, null)

    constructor(context: Context, languageHelper: LanguageHelper) : this(null, null, null)

    constructor(context: Context) : this(null, null, null)

    constructor(installSource: AppUpdateSource, prefs: CashierPrefs) : this(null, null, null)

    /**
     * The office balance: the server's (GetBalance, stored on the way) with refresh, or while
     * none is stored or the stored one is marked changed by an operation; else the stored one.
     */
    suspend fun loadOperations(refresh: Boolean): Flow<ApiEvent<BalanceResultApiModel>> {
        val repository = checkNotNull(sessionRepository) { "No session repository for the balance" }
        val prefs = prefsInteractor?.prefs ?: repository.dataStore
        // -1.0 is the prefs' value while no balance is stored.
        val stored = prefs.balance
        if (!refresh && stored != null && stored != -1.0 && prefs.changeBalance == false) {
            return flowOf(ApiEvent.Success(BalanceResultApiModel(stored, null)))
        }
        return repository.loadBalance()
    }

    /** The same balance, as the deposit dialog's view model asks for it. */
    suspend fun observeUser(refresh: Boolean): Flow<ApiEvent<BalanceResultApiModel>> = loadOperations(refresh)

    /**
     * The player with the id the cashier typed, as ConfirmAction steps: an id that breaks a rule
     * (ErrorKind) is refused before any request; otherwise Cancel while the lookup runs, then
     * Retry with the found player (ModelResult) or ErrorResult.
     */
    suspend fun getAccountFlow(text: String): Flow<Any?> {
        ErrorKind.checkPlayerId(text)?.let { kind ->
            return flowOf(ErrorResult<ModelResult>(null, null, null, kind))
        }
        val id = text.trim()
        val lookup = checkNotNull(sessionRepository) { "No session repository for the player lookup" }
            .observeMessages(id.toLong())
        return flow { lookup.collect(MappingCollector2(this, 1, null, id)) }
    }

    /** The cash desk's deposit limits and currency, as the settings stored them. */
    data class DepositLimits(val min: Double?, val max: Double?, val currencySymbol: String)

    fun depositLimits(): DepositLimits {
        val prefs = sessionRepository?.dataStore ?: finance.prefs
        return DepositLimits(prefs.currencyMinDep, prefs.currencyMaxDep, prefs.currencySymbol.orEmpty())
    }

    private val finance: FinanceRepository
        get() = checkNotNull(financeRepository) { "No finance repository for the operation" }

    /** A deposit of amount to the player whose token is given. */
    suspend fun deposit(amount: Double, userToken: String): Flow<ApiEvent<*>> = finance.deposit(amount, userToken)

    /** The deposit the confirm dialog sends (its limit was checked when the sum was typed). */
    suspend fun confirmOperation(amount: String, limit: Double?, token: String?): Flow<ApiEvent<*>> =
        deposit(amount.toDouble(), token.orEmpty())

    /** The payout of the withdrawal code, for the player whose token is given. */
    fun payout(code: String, userToken: String): Flow<ApiEvent<*>> = finance.payout(code, userToken)

    /** Whether the code pays out a withdrawal of the player; Success carries the sum. */
    fun checkWithdrawCode(code: String, userToken: String?): Flow<ApiEvent<*>> = finance.checkWithdrawCode(code, userToken)
}
