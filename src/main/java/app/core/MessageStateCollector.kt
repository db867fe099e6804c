/*
 * Applies values from chat flows to the ChatFragment held as viewModel; the kind fixed at
 * construction picks the branch, and with it the type each value is cast to. Most branches change
 * the adapter, either by enqueueing an action with a completion or by submitting a rebuilt list to
 * its differ; others toggle scroll visibility, show errors or dialogs, or launch work in coroutine
 * scopes.
 */
package app.core

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class MessageStateCollector(
    private val viewModel: ChatFragment,
    private val kind: Int
) : FlowCollector<Any?> {
        /**
         * Casts are unchecked against kind, so a value of another type throws; suspending steps
         * here (the lock, the delay) hold back the next emission.
         */
        override suspend fun emit(value: Any?) {
            when (kind) {
                0 -> {
                    val messageItem = value as MessageItem

                    viewModel.getAdapter().run {
                        // Same mode as kind 9 but with a no-op completion instead of an
                        // accessibility one.
                        enqueue(
                            ListUpdateAction(
                                adapter = this,
                                mode = 3,
                                data = messageItem,
                                onComplete = NoOpAction(0)
                            )
                        )
                    }
                }

                1 -> {
                    // An error without a message is dropped: no reload and no message.
                    val message = ((value as Error<*>).message ?: return)
                    if (message.contains("Unauthorized")) {
                        // Waits for the fragment's lock, reloads under it, then still shows the
                        // error below.
                        viewModel.lock.withLock {
                            viewModel.loadInitialMessages()
                        }
                    }

                    viewModel.showErrorMessage(message)
                }

                2 -> {
                    viewModel.updateScrollVisibility(false)
                }

                3 -> {
                    if (value is ResultResource.Success<*>) {
                        val chatViewModel = viewModel.getChatViewModel()
                        // A null count becomes 0 and, like any count below 1, changes nothing.
                        val unreadCount = (value.value as UnreadMessageModel.UnreadMessageCount).unreadMessageCount ?: 0

                        if (unreadCount < 1) return
                        // With pendingIndex 0 and a count of 5, pendingIndex becomes 5 and 5 is
                        // emitted; a later count of 3 then stops here.
                        if (chatViewModel.pendingIndex > 0) return

                        chatViewModel.pendingIndex = unreadCount
                        chatViewModel.mutableState.emit(unreadCount)

                    } else {
                        // Any result other than Success acts like kind 2.
                        viewModel.updateScrollVisibility(false)
                    }
                }

                4 -> {
                    val messages = value as List<MessageItem>
                    if (messages.isEmpty()) {
                        // An empty list shows the empty state and leaves the adapter's list state
                        // as it was.
                        viewModel.viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.showEmptyState()
                        }
                    } else {
                        viewModel.getAdapter().setListState(viewModel.createListState())
                        val adapter = viewModel.getAdapter()
                        if (messages.isNotEmpty()) {
                            adapter.enqueue(AnimationEndAction(2, adapter, messages))
                        }
                    }

                    // Runs for empty and non-empty lists; the launched scroll proceeds while this
                    // emit sits in the delay, and visibility turns on only after one second.
                    viewModel.lifecycleScope.launch {
                        viewModel.scrollToBottom()
                    }
                    delay(1000L)
                    viewModel.updateScrollVisibility(true)
                }

                5 -> {
                    val messageItem = value as List<MessageItem>
                    viewModel.getAdapter().run {
                        val onComplete = AccessibilityEventAction(viewModel, 3)
                        // An empty list enqueues nothing.
                        if (messageItem.isNotEmpty()) {
                            enqueue(
                                ListUpdateAction(
                                    adapter = this,
                                    mode = 2,
                                    data = messageItem,
                                    onComplete = onComplete
                                )
                            )
                        }
                    }
                }

                6 -> {
                    val updatedMessage = value as MessageItem
                    viewModel.getAdapter().run {
                        val newList = differ.currentList.map { item ->
                            if (item != null && item.id == updatedMessage.id) {
                                // Only the matching item's media is replaced, and only when its
                                // last link is invalid and the update's is valid; empty media
                                // gives null, which matches neither, so the item is kept; other
                                // fields of the update are ignored.
                                val lastCurrentMedia = item.media.lastOrNull()
                                val lastUpdatedMedia = updatedMessage.media.lastOrNull()

                                if (lastCurrentMedia?.isLinkValid() == false &&
                                    lastUpdatedMedia?.isLinkValid() == true
                                ) {
                                    item.copy(media = updatedMessage.media)
                                } else {
                                    item
                                }
                            } else {
                                item
                            }
                        }
                        differ.submitList(newList)
                    }
                }

                7 -> {
                    val updatedMessageItem =
                        value as MessageItem?

                    val chatViewModel = viewModel.getChatViewModel()
                    // Launched even for a null item, without waiting, in the view model's scope;
                    // only a non-null item is then enqueued.
                    chatViewModel.viewModelScope.launch {
                        chatViewModel.onMessageUpdated(updatedMessageItem)
                    }

                    viewModel.getAdapter().run {
                        val onComplete = AnimationEndAction(3, updatedMessageItem, viewModel)
                        if (updatedMessageItem != null) {
                            enqueue(
                                MessageUpdateAction(
                                    timestamp = false,
                                    adapter = this,
                                    data = updatedMessageItem,
                                    onComplete = onComplete
                                )
                            )
                        }
                    }
                }

                8 -> {
                    // Any non-null value triggers the pass; its content is not read.
                    if (value != null) {
                        val adapter = viewModel.getAdapter()
                        viewModel.getChatViewModel()
                        // toMutableList makes a copy, so changes reach the adapter only through
                        // submitList.
                        val messages = viewModel.getAdapter().differ.currentList.toMutableList()
                        // Marks everything after the last read message as read.
                        for (i in messages.lastIndex downTo 0) {
                            if (messages[i].status == MessageStatus.READ) {
                                break
                            }
                            messages[i] = messages[i].copy(status = MessageStatus.READ)
                        }
                        adapter.differ.submitList(messages)
                    }
                }

                9 -> {
                    val messageItem = value as MessageItem

                    viewModel.getAdapter().run {
                        enqueue(
                            ListUpdateAction(
                                adapter = this,
                                mode = 3,
                                data = messageItem,
                                onComplete = AccessibilityEventAction(viewModel, 4)
                            )
                        )
                    }
                }

                else -> {
                    // Any kind outside 0 to 9 reads value as a LoadMoreAction.
                    val action = value as LoadMoreAction

                    when (action) {
                        is LoadMoreAction.OnRetry -> {
                            // With catch-up, the old job is cancelled first so only the latest
                            // retry runs in job; without it nothing happens.
                            if (action.shouldCatchUp) {
                                viewModel.job?.cancel()
                                viewModel.job = viewModel.lifecycleScope.launch {
                                    viewModel.retryFailedMessages()
                                }
                            } else {
                                return
                            }
                        }

                        is LoadMoreAction.OnRefresh -> Unit

                        is LoadMoreAction.OnScrollToMessage -> {
                            // A connection error opens the retry dialog; a server error shows its
                            // message if there is one; other types are ignored.
                            when (action.errorType) {
                                ErrorType.CONNECTION -> {
                                    viewModel.viewLifecycleOwner.lifecycleScope.launch {
                                        viewModel.showRetryInitialLoadDialog()
                                    }
                                }

                                ErrorType.SERVER -> {
                                    action.message?.let { viewModel.showErrorMessage(it) }
                                }

                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }
