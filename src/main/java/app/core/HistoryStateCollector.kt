package app.core

import com.lorrabex.history.presentation.HistoryFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the history's results (HistoryCollectLambda): a Success shows its rows; Empty and an
 * error leave the list as it is.
 */
class HistoryStateCollector(private val fragment: HistoryFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Success<*>) fragment.showOperations(value.value as List<Any>)
    }
}
