/*
 * One FlowCollector whose behaviour depends on type. Type 0 relabels ConfirmAction values into
 * target. Type 1 turns a user-lookup ApiEvent into a ConfirmAction for target. Any other type
 * routes ApiEvents to AuthSession handlers. target, source and payload are untyped and cast inside
 * each branch, so passing the wrong kind for a type fails with ClassCastException at the first
 * emit.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector2(
    private val target: Any,
    private val type: Int,
    private val source: Any?,
    private val payload: Any?
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val action = value as ConfirmAction<*>
                val collector = target as FlowCollector<Any?>
                // Retry relabels the details through source's mapper; payload must then be a
                // non-null OperationDetails or the !! throws.
                val out = when (action) {
                    is ErrorResult<*> -> action
                    ConfirmActionCancel -> ConfirmActionCancel
                    is ConfirmActionRetry<*> -> ConfirmActionRetry(
                        (source as TransactionMapper).buildDetails((payload as OperationDetails?)!!)
                    )
                    // ConfirmAction is open (ErrorResult is Java), so the compiler wants an else.
                    else -> action
                }
                collector.emit(out)
            }

            1 -> {
                val event = value as ApiEvent<*>
                // Empty and ErrorResult3 are delegated to ConfirmActionMapper with null, so only
                // Success reads payload and the model.
                val action = when (event) {
                    is Success<*> -> {
                        (source as DepositViewModel?)?.player
                        val model = event.value as FindUserResult
                        // payload must be a numeric string: "42" becomes 42L, while a blank or
                        // non-numeric string throws NumberFormatException before anything is
                        // emitted.
                        val parsed = (payload as String).toLong()
                        val user = model.user
                        // All user fields must be present to build the result
                        val result = if (user?.name != null && user.userId != null && user.token != null)
                            ModelResult(user.userId!!, parsed, user.token!!, user.name!!)
                        else null
                        // Order matters. An unsuccessful model reports API with its message even
                        // when the user is complete, and NULL_DATA arises only for a successful
                        // model with a missing field.
                        when {
                            !model.success -> ErrorResult<ModelResult>(null, model.message, null, ErrorType.API)
                            result == null -> ErrorResult<ModelResult>(null, null, null, ErrorType.NULL_DATA)
                            else -> ConfirmActionRetry(result)
                        }
                    }

                    is Empty -> ConfirmActionMapper.fromEvent<ModelResult>(event, null)
                    is ErrorResult3 -> ConfirmActionMapper.fromEvent<ModelResult>(event, null)
                }
                (target as FlowCollector<Any?>).emit(action)
            }
            else -> {
                // In this branch target is the session, source the role and payload the scope on
                // which the extension handlers run; Empty is ignored.
                val event = value as ApiEvent<*>
                val session = target as AuthSession
                val role = source as UserRole
                val scope = payload as CoroutineScope
                when (event) {
                    is Success<*> -> with(session) { scope.handleSuccess(role, event) }
                    is Empty -> {}
                    is ErrorResult3 -> with(session) { scope.handleError(role, event) }
                }
            }
        }
    }
}
