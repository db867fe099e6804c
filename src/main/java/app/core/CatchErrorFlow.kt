package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Flow operators as objects.
 */
class CatchErrorFlow {
    // catch { emit(ErrorResult(Exception(it.message))) }
    val catchFlowOperator: suspend FlowCollector<Any?>.(Throwable) -> Unit = { e ->
        emit(ErrorResult(Exception(e.message)))
    }

    // Flow<Boolean> based on condition
    val conditionalFlow: suspend FlowCollector<Boolean>.(ConditionPair) -> Unit = { condition ->
        emitAll(if (condition.second as Boolean) flow<Boolean> { } else flowOf(true))
    }

    // combine operator
    val combineOperator: suspend FlowCollector<Boolean>.(Array<Boolean>) -> Unit = { array: Array<Boolean> ->
        emit(array.all { it })
    }
}
