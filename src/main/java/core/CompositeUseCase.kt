package core

import app.core.ApiEvent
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
    private val prefsInteractor: PrefsInteractor? = null,
) {

    constructor(sessionRepository: SessionRepository) : this(sessionRepository, null)

    constructor(financeRepository: FinanceRepository) : this(null, financeRepository)

    constructor(sessionRepository: SessionRepository, prefsInteractor: PrefsInteractor) :
        this(sessionRepository, null, prefsInteractor)

    /**
     * The office balance: the server's (GetBalance, stored on the way) with refresh, or while
     * none is stored or the stored one is marked changed by an operation; else the stored one.
     */
    suspend fun loadOperations(refresh: Boolean): Flow<ApiEvent<BalanceResultApiModel>> {
        val repository = checkNotNull(sessionRepository) { "No session repository for the balance" }
        val prefs = prefsInteractor?.prefs ?: repository.dataStore
        val stored = prefs.balance
        if (!refresh && stored != null && prefs.changeBalance == false) {
            return flowOf(ApiEvent.Success(BalanceResultApiModel(stored, null)))
        }
        return repository.logout()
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

    /** The payout of the withdrawal code, for the player whose token is given. */
    fun payout(code: String, userToken: String): Flow<ApiEvent<*>> = finance.payout(code, userToken)

    /** Whether the code pays out a withdrawal of the player; Success carries the sum. */
    fun checkWithdrawCode(code: String, userToken: String?): Flow<ApiEvent<*>> = finance.checkWithdrawCode(code, userToken)

    /** The DI's other shapes: a repository first (or a Context, prefs or source where the screen needs none); the other parts go unused. */
    constructor(source: Any, vararg parts: Any?) : this(source as? SessionRepository, source as? FinanceRepository)
}
