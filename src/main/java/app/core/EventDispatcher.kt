/*
 * Sends one incoming JSON message to the view model's event flows by trying a fixed chain of
 * checks until one matches. Most checks parse the whole string again with Gson into a candidate
 * model and test one distinguishing field; the repository check instead uses the flag returned by
 * repository.parse. A match emits and ends the chain, and a miss falls through to the next check.
 * The order decides the routing: media replies with invocation id 2 are caught before other media
 * replies, and the ping check comes before the chat check. A message that no check recognizes
 * reaches orderEvents as the raw string. run suspends because each emit may suspend.
 */
package app.core

import com.google.gson.Gson
import app.core.MessageHistoryApiModel as MessagesApiModel
import kotlin.Pair as BooleanHolder

class EventDispatcher(val viewModel: WebSocketViewModel, val json: String) {
    suspend fun run() {
        val repository = viewModel.repository

        // Gson leaves fields absent from the JSON as null, so a message of another shape gives a
        // model whose result is null; only the uri test below marks a media reply.
        val error1 = Gson().fromJson<MediaUrlApiModel>(
            json, MediaUrlApiModel::class.java
        )
        // A uri together with invocationId 2 selects messageEvents: uri present and id 2 gives
        // (true, model), and any other combination gives false.
        val error = if (error1.result?.data?.uri != null) {
            if (error1.invocationId == 2) {
                BooleanHolder(true, error1)
            } else {
                BooleanHolder(false, error1)
            }
        } else {
            BooleanHolder(false, error1)
        }
        if (error.first) {
            viewModel.messageEvents.emit(error.second)
        } else {
            // Reached when there is no uri or the id is not 2. The same text is parsed again so
            // the test below can pick out the remaining media replies.
            val reply1: MediaUrlApiModel = Gson().fromJson(json, MediaUrlApiModel::class.java)

            // A uri with any id but 2, for example 5, goes to replayEvents; a message without a
            // uri falls through.
            val reply = if (reply1.result?.data?.uri != null) {
                if (reply1.invocationId != 2) {
                    BooleanHolder(true, reply1)
                } else {
                    BooleanHolder(false, reply1)
                }
            } else {
                BooleanHolder(false, reply1)
            }

            if (reply.first) {
                viewModel.replayEvents.emit(reply.second)
            } else {
                // The first value of the returned pair is used as the recognized flag and the
                // second as the parsed model.
                val staleChat1 = repository.parse(json)
                // While isActive is true, the first recognized message goes to pingEvents and
                // clears the flag, so later recognized messages take the chat path below.
                if (staleChat1.first && viewModel.isActive) {
                    viewModel.pingEvents.emit(staleChat1.second)
                    viewModel.isActive = false
                } else {
                    // Parsed again here because this branch is also reached for unrecognized
                    // messages and for recognized ones once isActive is false.
                    val staleChat = repository.parse(json)
                    if (staleChat.first) {
                        // The model is cast to the history type, so a recognized message that is
                        // not one throws here. When it carries a message list, that list goes to
                        // statusEvents before the whole model goes to chatEvents.
                        val message = (staleChat.second as MessagesApiModel).result?.data?.messages
                        if (message != null) {
                            viewModel.statusEvents.emit(message)
                        }
                        viewModel.chatEvents.emit(staleChat.second)
                    } else {
                        val data3 =
                            Gson().fromJson<NotificationApiModel>(
                                json, NotificationApiModel::class.java
                            )
                        // Any non-null notification type counts as a notification.
                        val data2 = if (data3.result?.data?.type != null) {
                            BooleanHolder(
                                true, data3
                            )
                        } else {
                            BooleanHolder(false, data3)
                        }
                        if (data2.first) {
                            viewModel.notificationEvents.emit(data2.second)
                        } else {
                            val data1: UpdateNewParticipantsApiModel =
                                Gson().fromJson(json, UpdateNewParticipantsApiModel::class.java)

                            // The target must equal "UpdateNewParticipants" exactly; other targets
                            // skip straight to the typing check.
                            val data = if (data1.getTarget() == "UpdateNewParticipants") {
                                val chatUserList = ArrayList<MessagesApiModel.HistoryUser>()
                                // runCatching stops a failing conversion from leaving run;
                                // participants already added stay in the list.
                                kotlin.runCatching {
                                    data1.getData()?.getParticipants()?.forEach {
                                        chatUserList.add(
                                            MessagesApiModel.HistoryUser(it.getId(), it.getName(), it.getType())
                                        )
                                    }
                                }
                                // A participant update with no participants is treated as a miss,
                                // so it falls through to the typing check.
                                if (chatUserList.isNotEmpty()) {
                                    BooleanHolder(true, chatUserList)
                                } else {
                                    BooleanHolder(
                                        false, null
                                    )
                                }
                            } else {
                                BooleanHolder(
                                    false, null
                                )
                            }
                            // The safe cast keeps a wrong element type from throwing here; the
                            // users go to statusEvents, the same flow used for a history's
                            // messages.
                            if (data.first) {
                                (data.second as? ArrayList<MessagesApiModel.HistoryUser>)?.let {
                                    viewModel.statusEvents.emit(it)
                                }
                            } else {
                                val commandApiModel =
                                    Gson().fromJson<ActionTypingApiModel>(
                                        json, ActionTypingApiModel::class.java
                                    )
                                // Only the exact action type "SendMessageTypingAction" counts as a
                                // typing event.
                                val commandApiModel2 =
                                    if (commandApiModel.getData()?.getAction()?.getType() == "SendMessageTypingAction") {
                                        BooleanHolder(true, commandApiModel)
                                    } else {
                                        BooleanHolder(
                                            false, commandApiModel
                                        )
                                    }

                                if (commandApiModel2.first) {
                                    // The command flow receives a pair whose first value is true,
                                    // with the typing model as the second.
                                    viewModel.commandEvents.emit(
                                        BooleanHolder(
                                            true, commandApiModel2.second
                                        )
                                    )
                                } else {
                                    val chatInfo1 =
                                        Gson().fromJson<ChatInfoApiModel>(
                                            json, ChatInfoApiModel::class.java
                                        )
                                    // A chat info model counts only when its user list is
                                    // non-empty; a null or empty list falls through.
                                    val chatInfo = if (!chatInfo1.getResult()?.getData()?.getUsers().isNullOrEmpty()) {
                                        BooleanHolder(true, chatInfo1)
                                    } else {
                                        BooleanHolder(false, chatInfo1)
                                    }
                                    if (chatInfo.first) {
                                        viewModel.closeEvents.emit(chatInfo.second)
                                    } else {
                                        val exception1: ExceptionMessageApiModel =
                                            Gson().fromJson(
                                                json, ExceptionMessageApiModel::class.java
                                            )
                                        // Any non-null error text marks an exception message.
                                        val exception = if (exception1.error != null) {
                                            BooleanHolder(true, exception1)
                                        } else {
                                            BooleanHolder(
                                                false, exception1
                                            )
                                        }
                                        if (exception.first) {
                                            // This bare cast statement lets the compiler treat
                                            // second as ExceptionMessageApiModel in the lines
                                            // below.
                                            exception.second as ExceptionMessageApiModel
                                            // The same error text is used as both the throwable's
                                            // message and the result's message.
                                            val errorResult = ErrorResult3(
                                                exception = Throwable(exception.second.error),
                                                message = exception.second.error,
                                            )
                                            viewModel.errorEvents.emit(errorResult)
                                        } else {
                                            // Anything that matched no check is passed on
                                            // unparsed.
                                            viewModel.orderEvents.emit(json)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
