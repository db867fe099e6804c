/*
 * Converts each untyped value from an upstream flow into another shape, chosen by the integer mode
 * fixed at construction, and emits the result to a wrapped downstream collector. Most modes read a
 * OneTimeNetworkEvent and branch on whether it is ErrorResult3, Empty or Success, building either
 * a new event or a ConfirmAction. In those modes any other event subtype raises
 * ConfirmActionException. Other modes unwrap a StoreState, copy API read, typing, media or history
 * models into result types, or pass values straight through. The output is cast to T without a
 * check, so each caller must pair a mode with a downstream of the matching element type.
 */
package app.core

import com.lorrabex.deposite.data.api.model.result.CheckWithdrawalCodeResultModelApi
import com.lorrabex.deposite.data.api.model.result.DepositResultApiModel
import com.lorrabex.deposite.data.api.model.result.DepositWithdrawalResulModelApi
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state besides its two constructor values, so one instance can serve repeated emissions;
 * mode is read on every emit and decides both the expected input type and the output type.
 */
class ResultMappingCollector<T>(
    val downstream: FlowCollector<T>,
    val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Each branch casts value to the type its mode expects, so a mismatched input fails with a
     * cast exception before anything reaches downstream.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Maps a server error-code response to a ServerErrorKind. Empty stays Empty and
            // ErrorResult3 is forwarded unchanged; only Success is rewritten.
            0 -> {
                (value as OneTimeNetworkEvent<Any?>).let { src ->
                    var out: OneTimeNetworkEvent<Any?> = Empty
                    if (src is ErrorResult3) {
                        out = src
                    } else if (src != Empty) {
                        if (src !is Success) throw ConfirmActionException()

                        // A null code and a code missing from byCode both end as UNKNOWN, so a
                        // code absent from the map gives Success(UNKNOWN) rather than an error.
                        val error = (src.value as ErrorCodeApiModel).code()
                        val errorType = if (error == null) {
                            ServerErrorKind.UNKNOWN
                        } else {
                            ServerErrorKind.byCode[error] ?: ServerErrorKind.UNKNOWN
                        }

                        out = Success(errorType)
                    }
                    downstream.emit(out as T)
                }
            }

            // Empty keeps the initial ConfirmActionCancel; errors go through toConfirmAction
            // tagged ErrorSource.API.
            1 -> {
                (value as OneTimeNetworkEvent<Any?>).let { src ->
                    var out: ConfirmAction? = ConfirmActionCancel

                    if (src is ErrorResult3) {
                        out = CollectionUtils.toConfirmAction(src, ErrorSource.API)
                    } else if (src !is Empty) {
                        if (src !is Success) throw ConfirmActionException()

                        val model = (src as Success).value as CheckWithdrawalCodeResultModelApi

                        // Both conditions are needed for a retry: success true with a null sum
                        // still falls to the error path, built from the model's message.
                        out = if (model.success && model.sum != null) {
                            ConfirmActionRetry(model.sum!!)
                        } else {
                            ErrorResult3(message = model.message)
                                .let { CollectionUtils.toConfirmAction(it, ErrorSource.API) }
                        }
                    }
                    downstream.emit(out as T)
                }
            }

            // Unwraps a StoreState into its payload. Only TaggedValue produces output; every other
            // state throws, so the flow ends on the first non-payload state.
            2 -> {
                (value as StoreState<Any?>).let { src ->
                    var out: Any? = null
                    if (src is SessionState2) {
                        // Rethrows the session's own error object rather than wrapping it, so
                        // collectors see the original exception type.
                        throw src.error
                    } else if (src !is TaggedValue) {
                        if (src is FinalFailure || src is UnknownStoreState) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        } else {
                            throw ConfirmActionException()
                        }
                    } else {
                        out = src.payload
                    }
                    downstream.emit(out as T)
                }
            }

            // Same shape as mode 1, but errors are tagged ErrorCode.API and a successful delete
            // yields ConfirmActionRetry(true) instead of a value from the response.
            3 -> {
                (value as OneTimeNetworkEvent<Any?>).let { src ->
                    var out: ConfirmAction? = ConfirmActionCancel
                    if (src is ErrorResult3) {
                        out = CollectionUtils.toConfirmAction(src, ErrorCode.API)
                    } else if (src != Empty) {
                        if (src !is Success) throw ConfirmActionException()

                        val model = (src as Success).value as DeleteDepositResult
                        // A Success whose model reports isSuccess false becomes an ErrorResult
                        // carrying the server message, so a transport success can still reach
                        // downstream as a failure.
                        out = if (!model.isSuccess) {
                            ErrorResult(message = model.message, errorType = ErrorCode.API)
                        } else {
                            ConfirmActionRetry(true)
                        }
                    }
                    downstream.emit(out as T)
                }
            }

            // Collapses the event into a BaseSingleton state; Empty leaves DefaultHolder, which is
            // why out starts there.
            4 -> {
                (value as OneTimeNetworkEvent<Any?>).let { src ->
                    var out: BaseSingleton? = DefaultHolder
                    if (src is Success) {
                        out = SuccessState
                    } else if (src is ErrorResult3) {
                        // The event's exception is passed into a new Exception, so only an error
                        // event takes this branch and its message is not copied.
                        out = ErrorState(error = Exception(src.exception))
                    } else if (src != Empty) {
                        throw ConfirmActionException()
                    }
                    downstream.emit(out as T)
                }
            }

            // Classifies a list result by size: for example [7L] gives Success(SingleValue(7)),
            // [1L, 2L] gives Success(ValueList([1L, 2L])), and an empty list gives
            // Success(EmptyItems).
            5 -> {
                (value as OneTimeNetworkEvent<Any?>).let { src ->
                    var out: OneTimeNetworkEvent<Any?> = Empty
                    if (src is Success) {
                        val items = (src as Success).value as List<*>
                        out = when {
                            // The lone element is cast to Long, so a one-item list of any other
                            // element type throws here instead of being wrapped.
                            items.size == 1 -> Success(value = SingleValue(value = items.single() as Long))
                            items.isNotEmpty() -> Success(value = ValueList(value = items))
                            else -> Success(value = EmptyItems)
                        }
                    } else if (src is ErrorResult3) {
                        // The error is rebuilt from its exception alone; message and code from the
                        // source event are not carried over.
                        out = ErrorResult3(exception = src.exception)
                    } else if (src != Empty) {
                        throw ConfirmActionException()
                    }
                    downstream.emit(out as T)
                }
            }

            // Unwraps an accounts response into its data field.
            6 -> {
                (value as OneTimeNetworkEvent<Any?>).let { src ->
                    var out: OneTimeNetworkEvent<Any?> = Empty
                    if (src is Success) {
                        val response = (src as Success).value as AccountsResponse
                        // A response with success false is still emitted as a Success, holding
                        // EmptyAccounts, so downstream sees no error event for it.
                        out = if (response.success) {
                            Success(value = response.data)
                        } else {
                            Success(value = EmptyAccounts)
                        }
                    } else if (src is ErrorResult3) {
                        out = ErrorResult3(exception = src.exception)
                    } else if (src !is Empty) {
                        throw ConfirmActionException()
                    }
                    downstream.emit(out as T)
                }
            }

            // Error events are rebuilt with exception and message; success events are reduced to
            // the model's verification field.
            7 -> {
                (value as OneTimeNetworkEvent<Any?>).let { src ->
                    var out: OneTimeNetworkEvent<Any?> = Empty
                    if (src is ErrorResult3) {
                        out = ErrorResult3(
                            exception = src.exception,
                            message = src.message
                        )
                    } else if (src is Success) {
                        val model = (src as Success).value as NeedVerificationResultModel
                        out = Success(value = model.verification)
                    } else if (src !is Empty) {
                        throw ConfirmActionException()
                    }
                    downstream.emit(out as T)
                }
            }

            // Pass-through: the only check is the cast to OneTimeNetworkEvent, and the same object
            // is emitted.
            8 -> {
                val src = value as OneTimeNetworkEvent<Any?>
                downstream.emit(src as T)
            }

            // Turns a notification list into an unread count; for example statuses 0, 1, 0 give
            // Success(2), and an empty list gives Success(0).
            9 -> {
                (value as OneTimeNetworkEvent<Any?>).let { src ->
                    var out: OneTimeNetworkEvent<Any?> = Empty
                    if (src is Success) {
                        val notifications = (src as Success).value as List<NotificationResultModel>
                        val unreadCount = notifications.count { it.status == 0 }
                        out = Success(value = unreadCount)
                    } else if (src is ErrorResult3) {
                        out = src as ErrorResult3
                    } else if (src != Empty) {
                        throw ConfirmActionException()
                    }
                    downstream.emit(out as T)
                }
            }

            // Every event becomes a ConfirmAction through toConfirmAction; only the error source
            // differs by case.
            10 -> {
                (value as OneTimeNetworkEvent<Any?>).let { src ->
                    val out = when {
                        src is ErrorResult3 -> {
                            // HTTP-style code 403 is singled out as USER_BANNED; any other code,
                            // including null, is tagged UserErrorSource.API.
                            if (src.code == 403) {
                                CollectionUtils.toConfirmAction(src, UserErrorSource.USER_BANNED)
                            } else {
                                CollectionUtils.toConfirmAction(src, UserErrorSource.API)
                            }
                        }
                        src is Empty -> CollectionUtils.toConfirmAction(src, null)
                        src is Success -> CollectionUtils.toConfirmAction(src, null)
                        else -> {
                            throw ConfirmActionException()
                        }
                    }
                    downstream.emit(out as T)
                }
            }

            11 -> {
                (value as OneTimeNetworkEvent<Any?>).let { src ->
                    var out: OneTimeNetworkEvent<Any?> = Empty
                    if (src is Success) {
                        out = Success(value = true)
                    } else if (src is ErrorResult3) {
                        out = src as ErrorResult3
                    } else if (src !is Empty) {
                        throw ConfirmActionException()
                    }
                    downstream.emit(out as T)
                }
            }

            // Converts first and inspects after: the initial toConfirmAction result is kept unless
            // it is a ConfirmActionRetry.
            12 -> {
                (value as OneTimeNetworkEvent<Any?>).let { src ->
                    var out = CollectionUtils.toConfirmAction(src, DepositRequest.API)
                    if (out is ConfirmActionRetry<*>) {
                        // A retry result's value is assumed to be a DepositResultApiModel; when
                        // its success flag is false the retry is replaced by an ErrorResult
                        // carrying the server message and errorId.
                        val model = (out as ConfirmActionRetry<*>).value as DepositResultApiModel
                        if (!model.success) {
                            out = ErrorResult(
                                message = model.message,
                                code = model.errorId,
                                errorType = DepositRequest.API
                            )
                        }
                    }
                    downstream.emit(out as T)
                }
            }

            // Same flow as mode 1, but a withdrawal model with success true yields
            // ConfirmActionRetry(true) with no payload.
            13 -> {
                (value as OneTimeNetworkEvent<Any?>).let { src ->
                    var out: ConfirmAction? = ConfirmActionCancel

                    if (src is ErrorResult3) {
                        out = CollectionUtils.toConfirmAction(src, ErrorSource.API)
                    } else if (src !is Empty) {
                        if (src !is Success) throw ConfirmActionException()

                        val model = (src as Success).value as DepositWithdrawalResulModelApi
                        out = if (model.success) {
                            ConfirmActionRetry(true)
                        } else {
                            // A failed model is turned into an ErrorResult3 first so that it goes
                            // through the same toConfirmAction path as transport errors, with
                            // errorId as its code.
                            val error = ErrorResult3(
                                message = model.message,
                                code = model.errorId
                            )
                            CollectionUtils.toConfirmAction(error, ErrorSource.API)
                        }
                    }
                    downstream.emit(out as T)
                }
            }

            // Checks a partner lookup. Transport errors, Empty and accepted models all go through
            // toConfirmAction with no error source; only the two rejection cases build ErrorResult
            // directly.
            14 -> {
                (value as OneTimeNetworkEvent<Any?>).let { src ->
                    val confirmAction = when {
                        src is ErrorResult3 -> {
                            // An error whose message begins with "400" is reported as
                            // INCORRECT_USER_ID; a null message counts as false and falls to the
                            // generic conversion.
                            val isPartnerNotFound = src.message?.startsWith("400") == true
                            if (isPartnerNotFound) {
                                ErrorResult(errorType = ErrorReason.INCORRECT_USER_ID)
                            } else {
                                CollectionUtils.toConfirmAction(src, null)
                            }
                        }
                        // Empty is matched by equality here rather than by type, unlike most other
                        // modes.
                        src == Empty -> CollectionUtils.toConfirmAction(src, null)
                        src is Success -> {
                            val model = (src as Success).value as PartnerCheckResult
                            if (!model.success) {
                                // A model with success false becomes an API ErrorResult using
                                // message.value as the text.
                                ErrorResult(
                                    message = model.message.value,
                                    errorType = ErrorReason.API
                                )
                            } else {
                                // The accepted model is wrapped in a new Success before
                                // conversion, so toConfirmAction sees the same value it would have
                                // received from the source event.
                                val result = Success(value = (src as Success).value)
                                CollectionUtils.toConfirmAction(result, null)
                            }
                        }
                        else -> {
                            throw ConfirmActionException()
                        }
                    }
                    downstream.emit(confirmAction as T)
                }
            }

            // Copies an ActionReadModel into an ActionReadResult field by field; when data is null
            // the result's data is null, and when only tracker is null the data keeps chatId with
            // a null tracker.
            15 -> {
                val src = value as ActionReadModel
                val type = src.type
                val target = src.target
                var actionData: ActionDataInfo? = null

                if (src.data != null) {
                    val data = src.data
                    var tracker: TrackerInfo? = null
                    if (data.tracker != null) {
                        tracker = TrackerInfo(
                            userId = data.tracker.userId,
                            createdAt = data.tracker.createdAt,
                            messageId = data.tracker.messageId,
                            trackerType = data.tracker.trackerType
                        )
                    }
                    actionData = ActionDataInfo(
                        tracker = tracker,
                        chatId = data.chatId
                    )
                }
                downstream.emit(
                    ActionReadResult(
                        type = type,
                        target = target,
                        data = actionData
                    ) as T
                )
            }

            // Input is a BooleanHolder whose flag and model are cast on read; the output is a new
            // BooleanHolder with the same flag and the model rebuilt as ActionTypingData.
            16 -> {
                val src = value as BooleanHolder
                val flag = src.flag as Boolean
                val model = src.model as ActionTypingApiModel
                // Nested data and action are converted only when present, so missing parts become
                // nulls instead of throwing.
                val typingData = model.data?.let { data ->
                    val actionInfo = data.action?.let { action ->
                        ActionTypeInfo(
                            actionTypeId = action.actionTypeId,
                            type = action.type
                        )
                    }
                    ActionDetails(
                        chatId = data.chatId,
                        fromId = data.fromId,
                        action = actionInfo
                    )
                }
                val result = BooleanHolder(
                    flag = flag,
                    model = ActionTypingData(
                        actionTypeId = model.typeId,
                        type = model.type,
                        target = model.target,
                        data = typingData
                    )
                )
                downstream.emit(result as T)
            }

            // Modes 17 and 18 run the same code: the history model goes through
            // MessageHistoryMapper.map and its return value is emitted.
            17 -> {
                val src = value as MessageHistoryApiModel
                val result = MessageHistoryMapper.map(src)
                downstream.emit(result as T)
            }

            18 -> {
                val src = value as MessageHistoryApiModel
                val result = MessageHistoryMapper.map(src)
                downstream.emit(result as T)
            }

            // Null-tolerant: a null input still emits a MediaUrlOutcome, with type, invocationId
            // and result all null.
            19 -> {
                val src = value as MediaUrlApiModel?
                val type = src?.type
                val invocationId = src?.invocationId
                var result: MediaUrlResultInfo? = null

                // result is built only when the API result exists; its data stays null when the
                // API data is absent, while status is always copied.
                if (src?.result != null) {
                    val apiResult = src.result
                    var data: MediaUrlInfo? = null
                    if (apiResult.data != null) {
                        data = MediaUrlInfo(
                            uri = apiResult.data.uri,
                            expiryIn = apiResult.data.expiryIn
                        )
                    }
                    result = MediaUrlResultInfo(
                        data = data,
                        status = apiResult.status
                    )
                }
                downstream.emit(
                    MediaUrlOutcome(
                        type = type,
                        invocationId = invocationId,
                        result = result
                    ) as T
                )
            }

            // Same conversion as mode 19, line for line, so either mode yields a MediaUrlOutcome
            // from a nullable MediaUrlApiModel.
            20 -> {
                val src = value as MediaUrlApiModel?
                val type = src?.type
                val invocationId = src?.invocationId
                var result: MediaUrlResultInfo? = null

                if (src?.result != null) {
                    val apiResult = src.result
                    var data: MediaUrlInfo? = null
                    if (apiResult.data != null) {
                        data = MediaUrlInfo(
                            uri = apiResult.data.uri,
                            expiryIn = apiResult.data.expiryIn
                        )
                    }
                    result = MediaUrlResultInfo(
                        data = data,
                        status = apiResult.status
                    )
                }
                downstream.emit(
                    MediaUrlOutcome(
                        type = type,
                        invocationId = invocationId,
                        result = result
                    ) as T
                )
            }

            // A successful upload keeps only mediaId and fileName; an error is rebuilt with
            // exception, message and code, so none of those is lost here.
            21 -> {
                (value as OneTimeNetworkEvent<Any?>).let { src ->
                    var out: OneTimeNetworkEvent<Any?> = Empty
                    if (src is Success) {
                        val model = (src as Success).value as MediaUploadModel
                        val success = Success(
                            value = MediaUploadInfo(
                                mediaId = model.mediaId,
                                fileName = model.fileName
                            )
                        )
                        out = success
                    } else if (src is ErrorResult3) {
                        out = ErrorResult3(
                            exception = src.exception,
                            message = src.message,
                            code = src.code
                        )
                    } else if (src !is Empty) {
                        throw ConfirmActionException()
                    }
                    downstream.emit(out as T)
                }
            }

            // A null ProgressValue is dropped with no emission, so downstream can see fewer items
            // than upstream sent.
            22 -> {
                val dto = value as ProgressValue?
                if (dto != null) {
                    downstream.emit(dto as T)
                }
            }

            else -> {
                // Fallback for every mode not handled above; it expects an ActionReadResult, the
                // type mode 15 emits.
                val src = value as ActionReadResult
                val data = src.data
                val messageId = data?.tracker?.messageId

                // The message id is taken only when both data and tracker are present; otherwise
                // null is emitted, unlike mode 22, which skips null.
                if (messageId != null) {
                    val progressDto = ProgressValue(messageId)
                    downstream.emit(progressDto as T)
                } else {
                    downstream.emit(null as T)
                }
            }
        }
    }
}
