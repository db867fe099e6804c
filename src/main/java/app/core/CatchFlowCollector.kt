/*
 * Recovers a failed request flow either by restarting one specific request or by turning the
 * failure into a single error value. A CatchFlowCollector is built with an exception handler, a
 * fixed case number and two untyped arguments. It is then invoked with the failing flow's
 * collector and the exception. The case number picks which request flow to rebuild and which types
 * the two arguments are cast to. The handler's handleUnauthorized answer picks between a retry and
 * an error result. Each retry is wrapped in its own catch with ErrorRecovery, so a failure of the
 * retry goes there rather than back into this catch.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.deposite.data.api.model.request.DepositRequestModelApi
import com.lorrabex.deposite.data.api.model.request.DepositWithdrawalRequestModelApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The four constructor values are fixed for the instance, so every invocation repeats the same
 * case with the same source and parameter objects. Callers must pass sourceArg and paramArg of the
 * types that the chosen case casts to.
 */
class CatchFlowCollector(
    private val handler: ExceptionHandler,
    private val caseIndex: Int,
    private val sourceArg: Any,
    private val paramArg: Any
) {
    /**
     * Called with the collector of the failed flow and the exception it threw. It emits either
     * every value of a fresh attempt or exactly one error result. It emits nothing if recovery
     * itself throws; a cancellation is passed on.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        cause: Throwable
    ) {
        // Any failure while recovering is swallowed, except a cancellation.
        runCatching {
            // Cases 0 to 12 each map to one flow. Every other value, including negatives, falls to
            // the else branch and runs the login-body request. A sourceArg or paramArg of the
            // wrong type throws ClassCastException at the cast. runCatching absorbs that, so
            // downstream sees no value for this failure. A CancellationException during emitAll
            // is thrown again.
            when (caseIndex) {
                // Every branch calls handleUnauthorized with the original cause and false before
                // any cast. A null answer means retry and any non-null answer means report the
                // error. For example, caseIndex 0 with a null answer rebuilds
                // DepositAccountTokenAltFlow from sourceArg as AccountTokenSource and paramArg as
                // AccountRequest.
                0 -> {
                    if (handler.handleUnauthorized(cause, false) == null) {
                        // emitAll collects the new flow into the same collector, so downstream
                        // receives the retry's values as if the original flow had produced them.
                        // The call suspends until that flow completes.
                        collector.emitAll(
                            flow(DepositAccountTokenAltFlow(handler, null, sourceArg as app.core.AccountTokenSource, paramArg as app.core.AccountRequest))
                                .catch(
                                    app.core.ErrorRecovery(
                                        handler,
                                        null,
                                        2
                                    )
                                )
                        )
                    } else {
                        // The non-null branch emits exactly one value, built by toErrorResult from
                        // the original cause, and starts no new request.
                        collector.emit(handler.toErrorResult(cause))
                    }
                }

                // Cases 1 and 2 both cast sourceArg to DepositApiHolder. They differ only in the
                // request model type, the flow class and the recovery number, 5 or 6.
                1 -> {
                    if (handler.handleUnauthorized(cause, false) == null) {
                        collector.emitAll(
                            flow(MakeDepositFlow(handler, null, sourceArg as app.core.DepositApiHolder, paramArg as DepositRequestModelApi))
                                .catch(
                                    app.core.ErrorRecovery(
                                        handler,
                                        null,
                                        5
                                    )
                                )
                        )
                    } else {
                        collector.emit(handler.toErrorResult(cause))
                    }
                }

                2 -> {
                    if (handler.handleUnauthorized(cause, false) == null) {
                        collector.emitAll(
                            flow(DepositWithdrawalFlow(handler, null, sourceArg as app.core.DepositApiHolder, paramArg as DepositWithdrawalRequestModelApi))
                                .catch(
                                    app.core.ErrorRecovery(
                                        handler,
                                        null,
                                        6
                                    )
                                )
                        )
                    } else {
                        collector.emit(handler.toErrorResult(cause))
                    }
                }

                // For case 3, a null answer runs OperationRequestFlow again with the same holder
                // and request. If that retry throws, the failure is routed to ErrorRecovery with 7
                // rather than back to this catch.
                3 -> {
                    if (handler.handleUnauthorized(cause, false) == null) {
                        collector.emitAll(
                            flow(OperationRequestFlow(handler, null, sourceArg as app.core.OperationApiHolder, paramArg as app.core.OperationRequest))
                                .catch(app.core.ErrorRecovery(handler, null, 7))
                        )
                    } else {
                        collector.emit(handler.toErrorResult(cause))
                    }
                }

                // Case 4 expects a HistoryApiHolder source, unlike the DepositApiHolder taken by
                // cases 1 and 2.
                4 -> {
                    if (handler.handleUnauthorized(cause, false) == null) {
                        collector.emitAll(
                            flow(DepositDeleteFlow(handler, null, sourceArg as app.core.HistoryApiHolder, paramArg as app.core.DeleteDepositRequestApiModel))
                                .catch(app.core.ErrorRecovery(handler, null, 8))
                        )
                    } else {
                        collector.emit(handler.toErrorResult(cause))
                    }
                }

                // Recovery numbers are not consecutive across cases; case 4 passes 8 and case 5
                // passes 12. Each branch hard-codes its own number, so adding or reordering a case
                // must keep each number paired with its flow.
                5 -> {
                    if (handler.handleUnauthorized(cause, false) == null) {
                        collector.emitAll(
                            flow(app.core.LoginFlowCollector(handler, null, sourceArg as app.core.LoginApiSource, paramArg as app.core.LoginRequestModel))
                                .catch(app.core.ErrorRecovery(handler, null, 12))
                        )
                    } else {
                        collector.emit(handler.toErrorResult(cause))
                    }
                }

                // Cases 6, 7 and 8 all cast sourceArg to ApiProvider; only the flow class and
                // paramArg's type differ.
                6 -> {
                    if (handler.handleUnauthorized(cause, false) == null) {
                        collector.emitAll(
                            flow(app.core.NotificationFlowCollector(handler, null, sourceArg as app.core.ApiProvider, paramArg as app.core.NotificationIdRequest))
                                .catch(app.core.ErrorRecovery(handler, null, 14))
                        )
                    } else {
                        collector.emit(handler.toErrorResult(cause))
                    }
                }

                7 -> {
                    if (handler.handleUnauthorized(cause, false) == null) {
                        collector.emitAll(
                            flow(app.core.TokenSyncFlow(handler, null, sourceArg as app.core.ApiProvider, paramArg as app.core.SendTokenRequestApiModel))
                                .catch(app.core.ErrorRecovery(handler, null, 15))
                        )
                    } else {
                        collector.emit(handler.toErrorResult(cause))
                    }
                }

                8 -> {
                    if (handler.handleUnauthorized(cause, false) == null) {
                        collector.emitAll(
                            flow(StatusRequestFlow(handler, null, sourceArg as app.core.ApiProvider, paramArg as app.core.StatusRequest))
                                .catch(app.core.ErrorRecovery(handler, null, 16))
                        )
                    } else {
                        collector.emit(handler.toErrorResult(cause))
                    }
                }

                9 -> {
                    if (handler.handleUnauthorized(cause, false) == null) {
                        collector.emitAll(
                            flow(RegisterAccountFlow(handler, null, sourceArg as app.core.RegisterApiSource, paramArg as app.core.RegisterRequestModel))
                                .catch(app.core.ErrorRecovery(handler, null, 19))
                        )
                    } else {
                        collector.emit(handler.toErrorResult(cause))
                    }
                }

                // Cases 10 and 11 both take an ApiSessionHolder source with different request
                // models.
                10 -> {
                    if (handler.handleUnauthorized(cause, false) == null) {
                        collector.emitAll(
                            flow(app.core.FingerprintCheckCollector(handler, null, sourceArg as app.core.ApiSessionHolder, paramArg as app.core.LoginFingerprintRequest))
                                .catch(app.core.ErrorRecovery(handler, null, 20))
                        )
                    } else {
                        collector.emit(handler.toErrorResult(cause))
                    }
                }

                11 -> {
                    if (handler.handleUnauthorized(cause, false) == null) {
                        collector.emitAll(
                            flow(UserLookupFlow(handler, null, sourceArg as app.core.ApiSessionHolder, paramArg as app.core.FindUserRequestModel))
                                .catch(app.core.ErrorRecovery(handler, null, 21))
                        )
                    } else {
                        collector.emit(handler.toErrorResult(cause))
                    }
                }

                // Case 12 is the only one whose parameter is a plain String. It and the else
                // branch both cast sourceArg to ApiService.
                12 -> {
                    if (handler.handleUnauthorized(cause, false) == null) {
                        collector.emitAll(
                            flow(UnreadMessageCountRequestFlow(handler, null, sourceArg as app.core.ApiService, paramArg as String))
                                .catch(app.core.ErrorRecovery(handler, null, 24))
                        )
                    } else {
                        collector.emit(handler.toErrorResult(cause))
                    }
                }

                else -> {
                    // handleUnauthorized still runs first here, so an unmatched caseIndex lets the
                    // handler see the cause before any LoginBodyFlow cast is attempted.
                    if (handler.handleUnauthorized(cause, false) == null) {
                        collector.emitAll(
                            flow(LoginBodyFlow(handler, null, sourceArg as app.core.ApiService, paramArg as app.core.LoginBodyData))
                                .catch(app.core.ErrorRecovery(handler, null, 25))
                        )
                    } else {
                        // Like every branch's error path, this emits without touching sourceArg or
                        // paramArg. Wrong argument types therefore surface only when a retry is
                        // chosen.
                        collector.emit(handler.toErrorResult(cause))
                    }
                }
            }
        }.onFailure { if (it is CancellationException) throw it }
    }
}
