package app.core

import androidx.core.os.bundleOf
import com.lorrabex.base.domain.language.TranslateStingHandler
import common.OperationType
import core.CompositeUseCase
import core.PrefsInteractor
import core.PrefsUseCase
import core.RepositoryUseCase
import core.SessionInteractor
import core.UseCaseHolder
import core.UserPrefsRepository
import core.ValueHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
class OperationViewModel @Inject constructor(
    val repository: CompositeUseCase,
    private val preferences: PrefsInteractor,
    private val operationInteractor: StatisticsInteractor,
    @JvmField val transactionMapper: TransactionMapper,
    private val balanceSummaryBuilder: BalanceSummaryBuilder,
    @Suppress("UNUSED_PARAMETER") sessionInteractor: SessionInteractor,
    @Suppress("UNUSED_PARAMETER") prefsUseCase: PrefsUseCase,
    private val updateSource: SessionStore,
    @Suppress("UNUSED_PARAMETER") partnerCheckHolder: UseCaseHolder,
    private val translateHandler: TranslateStingHandler,
    @Suppress("UNUSED_PARAMETER") statePreferences: PrefsInteractor,
    @Suppress("UNUSED_PARAMETER") verificationUseCase: RepositoryUseCase,
    @Suppress("UNUSED_PARAMETER") limitPreferences: PrefsInteractor,
    val notificationsRepository: UserPrefsRepository,
    @Suppress("UNUSED_PARAMETER") partnerCheck: ValueHolder
) : BaseViewModel() {

    /**
     * Defaults to a no-op, so invoking it before a caller assigns one does nothing.
     */
    var onErrorMessage: (String) -> Unit = {}

    /**
     * The balance (GetBalance) summed up for the office's card; filter goes to the repository
     * unchanged.
     */
    suspend fun observeOperations(filter: Boolean) = repository
        .loadOperations(filter).map {
            if (it !is ApiEvent.Success) it else ApiEvent.Success(balanceSummaryBuilder.buildSummary(LocationQuery(
                it.value.balance ?: 0.0, it.value.imperiumBalance ?: 0.0,
                LocationQuery.Currency(preferences.prefs.currencySymbol.orEmpty()))))
        }

    /**
     * The built item is stored under KEY_OPERATION_DETAILS, so the receiver must read it back with
     * that same key.
     */
    suspend fun fetchOperationDetails(it: HistoryItem) = bundleOf(
            KEY_OPERATION_DETAILS to transactionMapper.buildItem(it.operationDetails),
    )

    /** The last operations (GetLastOperations) as the office's list rows. */
    suspend fun observeDetails() = operationInteractor.loadContent().map {
        if (it is ApiEvent.Success) ApiEvent.Success(transactionMapper.mapItems(it.value)) else it
    }

    /** The cashier logged in (the office's title). */
    val user = CashierUser(preferences.prefs)

    /** The update check (update_info.json) for the installed version. */
    fun checkUpdate() = updateSource.checkUpdate()

    /** The notifications the office's badge counts (OfficeLoadTask). */
    val officeRepository: UserPrefsRepository get() = notificationsRepository

    /** Whether the cash desk's settings allow the operation (its office button is shown). */
    fun isEnabled(type: OperationType): Boolean = when (type) {
        OperationType.DEPOSIT -> preferences.prefs.permissionDeposit
        OperationType.WITHDRAW -> preferences.prefs.permissionWithdraw
        OperationType.DEPOSIT_EPOS -> preferences.prefs.permissionAgentDeposit
        else -> false
    } == true

    /** The device check's status code kept at log-in (DeviceStatus). */
    val deviceStatus: Int? get() = preferences.prefs.stateFingerPrintCode

    /** Whether the cash desk must pass verification before it works. */
    val verificationBlocked: Boolean? get() = preferences.prefs.isNeedVerification()

    private companion object {

        const val KEY_OPERATION_DETAILS = "KEY_OPERATION_DETAILS"

    }

}
