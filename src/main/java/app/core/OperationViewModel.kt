package app.core

import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
class OperationViewModel @Inject constructor(
    val repository: ApiContext,
    private val preferences: ConfigProvider,
    private val operationInteractor: StatisticsInteractor,
    private val detailsSource: TransactionMapper,
    private val clock: BalanceSummaryBuilder,
    cacheWrapper: CacheWrapper,
    private val sessionStore: DataPreferenceHelper,
    private val fingerPrintSource: SessionStore,
    private val analytics: PushMessage,
    private val translateHandler: TranslateStingHandler,
    private val networkMonitor: ConfigProvider,
    multiRoleAdapter: MultiRoleAdapter,
    private val logger: ConfigProvider,
    private val config: ConfigData,
    private val resultMapper: ResultMapper
) : BaseViewModel() {

    /**
     * Defaults to a no-op, so invoking it before a caller assigns one does nothing.
     */
    var resultCallback: (Any?) -> Unit = {}

    /**
     * Each value from loadOperations passes through resultMapper; filter goes to the repository
     * unchanged.
     */
    suspend fun observeOperations(filter: Boolean) = repository
        .loadOperations(filter).map {
            resultMapper.map(it)
        }

    /**
     * The built item is stored under KEY_OPERATION_DETAILS, so the receiver must read it back with
     * that same key.
     */
    suspend fun fetchOperationDetails(it: HistoryItem.ListItemEntity) = DownloadState.create(
        elements = arrayOf(
            KEY_OPERATION_DETAILS to detailsSource.buildItem(it.transaction),
        )
    )

    suspend fun observeDetails() = operationInteractor.loadContent().map {
        resultMapper.map(it)
    }

    private companion object {

        const val KEY_OPERATION_DETAILS = "KEY_OPERATION_DETAILS"

    }

}
