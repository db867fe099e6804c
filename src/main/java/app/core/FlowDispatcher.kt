/*
 * Routes values from a coroutine flow to whichever screen, view model or queue sits in `target`,
 * picking the handler by the integer `kind` passed at construction. Each branch of `emit` casts
 * both `target` and the emitted value to the types that branch expects, so a mismatched pairing
 * fails with a ClassCastException. Most branches unpack a loading, failure or success result and
 * then toggle progress, show errors, navigate or re-emit mapped data into another flow held by the
 * target. Three helpers do the heavier work: finishing a queued chat upload, parsing a chat socket
 * payload into a message, and re-emitting a result after a short delay.
 */
package app.core

import common.OperationType
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.lorrabex.deposite.presentation.deposit.DepositDialog
import com.lorrabex.history.presentation.dialog.OperationDetailsDialog
import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment
import com.lorrabex.location.presentation.LocationCoordinatesFragment
import com.lorrabex.mobcash.R
import com.lorrabex.notifications.presentation.fragments.NotificationsFragment
import com.lorrabex.notifications.presentation.fragments.details.NotificationDetails
import com.lorrabex.registr.presentation.dialog.CountryDialog
import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment
import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment
import com.lorrabex.settings.presentation.dialog.LanguageDialog
import com.lorrabex.settings.presentation.dialog.ThemeDialog
import com.lorrabex.settings.presentation.fragment.BlockedDeviceFragment
import com.lorrabex.verify.presentation.screen.VerificationBlockFragment
import com.lorrabex.verify.presentation.screen.VerificationStartFragment
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone

class FlowDispatcher(val target: Any, val kind: Int) : FlowCollector<Any?> {

    /**
     * Finishes the oldest pending chat message once its upload response arrives, reached from
     * `emit` when kind is 12. It takes the first entry in `pendingMessages`, so which message that
     * is depends on the map's iteration order. It copies the uploaded file's url and createdAt
     * onto every attachment and emits the result to `sentMessages`. It then removes the message
     * from `pendingMessages`, clears `isSending` and calls `sendNext`.
     */
    suspend fun processItems(response: UploadResponse) {
        val sender = target as MessageSender
        // With nothing pending the call returns here, and `isSending` keeps whatever value it had.
        val message = sender.pendingMessages.values.firstOrNull() ?: return
        val attachments = message.attachments.map { attachment ->
            // the server time is shifted by the device's UTC offset in seconds
            val offset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000
            // The offset is in seconds, and createdAt is null whenever the response lacks data or
            // file. For example, on a device at UTC+3, getOffset returns 10,800,000 ms. Dividing
            // by 1000 gives 10,800, so a createdAt of 1000 becomes 11,800.
            val createdAt = response.data?.file?.createdAt?.let { it + offset }
            val url = response.data?.file?.url
            // Every attachment of the message gets the same url and timestamp, because one
            // response carries only one file.
            attachment.copy(url = url, createdAt = createdAt)
        }
        // The message is emitted before it is removed from `pendingMessages`, so while this emit
        // suspends the message is still listed as pending.
        sender.sentMessages.emit(message.copy(attachments = attachments))
        sender.pendingMessages.remove(message.id)
        // The flag is reset before `sendNext` runs, so `sendNext` sees a sender that is no longer
        // busy.
        sender.isSending = false
        sender.sendNext()
    }

    /**
     * This is the fallback for every kind outside 0 to 28. It waits 300 ms before passing the
     * result on, and `delay` is cancellable, so cancelling the collecting coroutine during the
     * wait drops the value.
     */
    suspend fun forwardDelayed(state: ResultOf) {
        delay(300L)
        (target as DebouncedResultHolder).results.emit(state)
    }

    /**
     * Converts one socket text payload into a ChatMessage, reached from `emit` when kind is 17. It
     * attaches a sender avatar to incoming messages and emits the result to `handler.messages`.
     * Payloads that cannot be turned into a message are dropped without any emission.
     */
    suspend fun onSocketMessage(json: String) {
        val handler = target as SocketMessageHandler
        val parser = handler.parser
        // a payload is read as a user message first and as an operator message if that fails
        val parsed: ChatMessage? = if (json.length != 0) {
            val users = parser.typeDetector.users
            val userPayload = Gson().fromJson(json, UserSocketMessage::class.java)
            // The sender type comes from the users registry by sender id. It stays null when the
            // payload has no sender id.
            val userSenderType = userPayload.data?.message?.senderId?.let { users.senderType(it) }
            // A user payload is rejected when it has no text, no single file and no file list, or
            // when its sender is registered as an operator.
            val userMessage = if (userPayload.data?.message?.text == null &&
                userPayload.data?.message?.file == null &&
                userPayload.data?.message?.files.isNullOrEmpty()
            ) null else if (userSenderType == SenderType.OPERATOR) null else userPayload
            if (userMessage != null) {
                val mapper = parser.userMapper
                val id = userMessage.data?.message?.id
                val senderId = userMessage.data?.message?.senderId
                // If the payload passed as a user message but lacks an id or sender id, the result
                // is null. The operator parse is not tried in that case, because that branch runs
                // only when `userMessage` itself is null.
                if (id != null && senderId != null) {
                    val file = userMessage.data?.message?.file?.let { toAttachmentFile(it) }
                    val files = userMessage.data?.message?.files?.map { toAttachmentFile(it) }
                    // The mapper receives the single file, the file list and the message id, and
                    // combines them into one attachment list.
                    val attachments = mapper.attachmentMapper.map(file, files, id)
                    val text = userMessage.data?.message?.text
                    // Only the first attachment decides the sender type. For example, an image
                    // followed by a document gives USER_MEDIA, and no attachments gives plain
                    // USER.
                    val senderType = when (attachments.firstOrNull()?.type) {
                        null -> SenderType.USER
                        AttachmentType.IMAGE, AttachmentType.VIDEO -> SenderType.USER_MEDIA
                        AttachmentType.DOCUMENT, AttachmentType.OTHER -> SenderType.USER_FILE
                    }
                    // A user message carries empty strings for operator name, role and the fifth
                    // field, and the status starts as SEND. The date and time strings are both
                    // derived from the same createdAt.
                    ChatMessage(
                        id, "", "", senderId, "", text, MessageStatus.SEND, senderType,
                        userMessage.data?.message?.caption,
                        attachments,
                        userMessage.data?.message?.createdAt,
                        mapper.dateFormatter.formatDate(userMessage.data?.message?.createdAt),
                        mapper.dateFormatter.formatTime(userMessage.data?.message?.createdAt)
                    )
                } else {
                    null
                }
            } else {
                // The payload is parsed a second time, as an operator message, only because the
                // user interpretation was rejected.
                val operatorPayload = Gson().fromJson(json, OperatorSocketMessage::class.java)
                val operatorSenderType = operatorPayload.data?.message?.senderId?.let { users.senderType(it) }
                // Here the payload is rejected when it has no content or when its sender is
                // registered as a USER. A sender id unknown to the registry gives a null type and
                // is still accepted.
                val operatorMessage = if (operatorPayload.data?.message?.text == null &&
                    operatorPayload.data?.message?.file == null &&
                    operatorPayload.data?.message?.files.isNullOrEmpty()
                ) null else if (operatorSenderType == SenderType.USER) null else operatorPayload
                if (operatorMessage != null) {
                    val mapper = parser.operatorMapper
                    val id = operatorMessage.data?.message?.id
                    val operatorName = operatorMessage.data?.operatorName
                    val operatorRole = operatorMessage.data?.operatorRole
                    val senderId = operatorMessage.data?.message?.senderId
                    // An operator message needs an id, operator name, operator role and sender id.
                    // Missing any one of them drops the payload.
                    if (id != null && operatorName != null && operatorRole != null && senderId != null) {
                        val file = operatorMessage.data?.message?.file?.let { toAttachmentFile(it) }
                        val files = operatorMessage.data?.message?.files?.map { toAttachmentFile(it) }
                        val attachments = mapper.attachmentMapper.map(file, files, id)
                        val text = operatorMessage.data?.message?.text
                        // The same first-attachment rule applies here, mapped to the operator
                        // variants of the sender type.
                        val senderType = when (attachments.firstOrNull()?.type) {
                            null -> SenderType.OPERATOR
                            AttachmentType.IMAGE, AttachmentType.VIDEO -> SenderType.OPERATOR_MEDIA
                            AttachmentType.DOCUMENT, AttachmentType.OTHER -> SenderType.OPERATOR_FILE
                        }
                        // This branch mirrors the user message, but it fills in the operator name
                        // and role and uses the operator mapper's formatter.
                        ChatMessage(
                            id, operatorName, operatorRole, senderId, "", text, MessageStatus.SEND, senderType,
                            operatorMessage.data?.message?.caption,
                            attachments,
                            operatorMessage.data?.message?.createdAt,
                            mapper.dateFormatter.formatDate(operatorMessage.data?.message?.createdAt),
                            mapper.dateFormatter.formatTime(operatorMessage.data?.message?.createdAt)
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        } else {
            null
        }
        // Avatars are looked up only for messages that `isOutgoing` reports as not outgoing.
        if (parsed != null && !parsed.isOutgoing()) {
            // The cache is checked first. A missing or empty cached url triggers
            // `loadAvatarAsync`, and awaiting it suspends this collector until the load completes.
            var avatarUrl = handler.users.avatarCache[parsed.senderId]?.url
            if (avatarUrl.isNullOrEmpty()) {
                avatarUrl = handler.users.loadAvatarAsync(parsed.senderId).await()
            }
            // A null result from the load leaves `avatarUrl` on the message unchanged.
            if (avatarUrl != null) {
                parsed.avatarUrl = avatarUrl
            }
        }
        if (parsed != null) {
            handler.messages.emit(parsed)
        }
    }

    /**
     * Chooses a handler by `kind`. Most branches expect a ResultOf-style state, and each casts
     * `target` to the one type it serves.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // This branch reacts only while the fragment is attached. A failure is routed by exact
            // string comparison: only the message "Request already exists" shows the dedicated
            // notice, and any other failure goes to `showError`.
            28 -> {
                val state = value as ResultOf
                val fragment = target as VerificationStartFragment
                if (fragment.isAdded) {
                    when (state) {
                        is ResultFailure -> {
                            if (state.message == "Request already exists") {
                                if (fragment.isAdded) {
                                    // The notice is launched in the fragment's lifecycleScope, so
                                    // emit returns without waiting for it.
                                    fragment.lifecycleScope.launch { fragment.showRequestExists() }
                                }
                            } else {
                                fragment.showError(state)
                            }
                        }
                        is ResultSuccess -> fragment.navigator().completeVerification(true)
                        is ResultLoading -> Unit
                    }
                }
            }
            27 -> {
                val state = value as ResultOf
                val fragment = target as VerificationBlockFragment
                // The block screen is left only on a success whose data is the Boolean false, and
                // only while the fragment is attached. A non-Boolean payload would throw at the
                // cast.
                if (fragment.isAdded && state is ResultSuccess && !(state.data as Boolean)) leaveBlockScreen(fragment.navigator())
            }
            26 -> {
                // A null upload response is ignored without touching the queue.
                val response = value as UploadResponse? ?: return Unit
                val queue = target as UploadQueue
                // Each response is paired with the head of `pendingUploads`. If the queue is
                // empty, the response is dropped.
                val pending = queue.pendingUploads.poll() ?: return Unit
                // The send runs in a new IO scope that is not tied to any lifecycle, so only an
                // explicit cancel through `uploadJobs` stops it.
                val job = CoroutineScope(Dispatchers.IO).launch { queue.sendUploaded(pending, response) }
                val jobs = queue.uploadJobs
                val message = pending.message
                // Any earlier job for the same message id is cancelled before the new one is
                // stored, so at most one job is tracked per message id.
                jobs[message.id]?.let { it.job.cancel() }
                jobs[message.id] = job
            }
            25 -> {
                val isChecked = value as Boolean
                val fragment = target as ThemeDialog
                val binding = fragment.binding
                // Both listeners are detached before `setChecked`, so these programmatic changes
                // do not fire ThemeCheckedListener. They are then reattached with index 0 for
                // light and 1 for dark. For example, true checks dark and unchecks light.
                binding.radioLight.setOnCheckedChangeListener(null)
                binding.radioDark.setOnCheckedChangeListener(null)
                binding.radioLight.setChecked(!isChecked)
                binding.radioDark.setChecked(isChecked)
                binding.radioLight.setOnCheckedChangeListener(ThemeCheckedListener(fragment, 0))
                binding.radioDark.setOnCheckedChangeListener(ThemeCheckedListener(fragment, 1))
            }
            24 -> {
                val url = value as String
                val presenter = target as MessagePresenter
                // `show` is moved onto the main dispatcher, whatever thread the flow emits on.
                withContext(Dispatchers.Main) { presenter.show(url) }
            }
            // Each chat message is added to the store with the second argument set to true.
            23 -> (target as ChatMessageStore).addMessage(value as ChatMessage, true)
            22 -> {
                // A null failure is skipped instead of emitted.
                val state = value as ResultFailure? ?: return Unit
                (target as ErrorReporter).errors.emit(state)
            }
            // Only the latest socket state is kept, because each value overwrites the previous
            // one.
            21 -> (target as LatestValueHolder).latest.set(value as SocketState)
            20 -> {
                val state = value as ResultOf
                val vm = target as SessionFlowController
                when (state) {
                    is ResultFailure -> vm.handleError(state, null)
                    is ResultSuccess -> {
                        // A success counts as finished only when the result reports completed, in
                        // which case the stage moves to END. A null result or an incomplete one
                        // goes to `handleError` with its error message, which is null for a null
                        // result.
                        val erc = state.data as SessionResult?
                        if (erc?.isCompleted() == true) vm.finish(SessionStage.END)
                        else vm.handleError(null, erc?.errorMessage())
                    }
                    is ResultLoading -> Unit
                }
            }
            19 -> {
                val state = value as ResultOf
                val fragment = target as RegisterPersonalDataFragment
                when (state) {
                    is ResultLoading -> fragment.setLoading(true)
                    is ResultFailure -> fragment.setLoading(false)
                    is ResultSuccess -> {
                        fragment.setLoading(false)
                        val data = state.data as PersonalDataForm
                        val bindingFields = fragment.binding
                        // Each form value is bound to its input. The birth date goes through the
                        // date-specific binder.
                        fragment.bindField(data.lastName, bindingFields.lastNameInput)
                        fragment.bindField(data.firstName, bindingFields.firstNameInput)
                        fragment.bindField(data.middleName, bindingFields.middleNameInput)
                        fragment.bindField(data.citizenship, bindingFields.citizenshipInput)
                        fragment.bindDateField(data.birthDate, bindingFields.birthDateInput)
                        // The clear button's visibility depends only on whether the view model
                        // holds saved data.
                        bindingFields.clearButton.visibility = if (fragment.viewModel.savedData != null) 0 else 8
                        // This runs after all fields are bound, so the next button is evaluated
                        // against the filled values.
                        fragment.updateNextButton()
                    }
                }
            }
            18 -> {
                val state = value as ResultOf
                val fragment = target as RegisterContactDataFragment
                when (state) {
                    is ResultFailure -> {
                        hideProgress(fragment.binding.root)
                        fragment.lifecycleScope.launch { fragment.showError(state) }
                    }
                    // Progress is shown and hidden on the binding's root view, so each branch
                    // pairs with the same view.
                    ResultLoading -> showProgress(fragment.binding.root)
                    is ResultSuccess -> {
                        hideProgress(fragment.binding.root)
                        val navigation = fragment.navigation
                        val isSent = (state.data as ContactRegistrationResult).isSent
                        val bundle = Bundle()
                        bundle.putBoolean("KEY_REGISTER_STATE_SEND", isSent)
                        // The sent flag is passed both as a navigation argument and in the bundle
                        // under KEY_REGISTER_STATE_SEND.
                        navigation.navigateTo(R.id.registerStateFragment, isSent, bundle)
                    }
                }
            }
            17 -> onSocketMessage(value as String)
            16 -> {
                val state = value as DetailsState
                val fragment = target as OperationDetailsDialog
                when (state) {
                    is DetailsSuccess -> {
                        val data = state.data as OperationDetails
                        hideProgress(fragment.binding.root)
                        // The details are drawn before `onDetailsShown` is launched, so that hook
                        // runs after the view is filled.
                        fragment.showDetails(data)
                        fragment.lifecycleScope.launch { fragment.onDetailsShown() }
                    }
                    DetailsLoading -> showProgress(fragment.binding.root)
                    is DetailsError -> {
                        hideProgress(fragment.binding.root)
                        fragment.lifecycleScope.launch { fragment.showError(state) }
                    }
                }
            }
            15 -> {
                val state = value as ResultOf
                val fragment = target as NotificationsViewModel
                when (state) {
                    is ResultFailure -> {
                        // Failure and loading are written identically to both the list state and
                        // the screen state.
                        fragment.listState.setValue(UiError(state.message))
                        fragment.screenState.setValue(UiError(state.message))
                    }
                    is ResultLoading -> {
                        fragment.listState.setValue(UiLoading)
                        fragment.screenState.setValue(UiLoading)
                    }
                    is ResultSuccess -> {
                        val items = state.data as List<NotificationDto>
                        // An empty list does not clear the screen. It re-shows whatever
                        // `allNotifications` already holds.
                        if (items.isEmpty()) fragment.showNotifications(fragment.allNotifications.value)
                        else {
                            fragment.allNotifications.setValue(items.map { u ->
                                val dateTime = LocalDateTime.ofInstant(Instant.parse(u.createdAt), ZoneId.systemDefault())
                                NotificationItem(u.title, u.type, u.body, u.id, u.imageUrl, dateTime.toLocalDate(), dateTime.format(DateTimeFormatter.ofPattern("HH:mm")), false)
                            }.sortedWith(ItemComparator(6)))
                            // With a filter active, the stored date bounds are reapplied to the
                            // new list. Missing bounds are passed as null.
                            if (fragment.isFiltered) {
                                val filter = fragment.dateFilter
                                fragment.filterByDates(filter?.from, filter?.to)
                            } else {
                                fragment.showNotifications(fragment.allNotifications.value)
                            }
                        }
                    }
                }
            }
            14 -> {
                val count = (value as Number).toInt()
                val fragment = target as NotificationsFragment
                try {
                    // The badge lives in the custom view of the first tab. A missing tab or custom
                    // view leaves `textView` null, and both writes are skipped.
                    val textView = fragment.binding.tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(com.lorrabex.notifications.R.id.text_count_notification)
                    // The badge is visible only for a positive count, so zero and negative counts
                    // hide it.
                    textView?.visibility = if (count > 0) 0 else 8
                    textView?.text = count.toString()
                } catch (e: Exception) {
                    // Any exception from the lookup is caught here and not rethrown.
                    e.message
                }
            }
            13 -> {
                val state = value as UiState
                val details = target as NotificationDetails
                when (state) {
                    UiLoading -> details.showLoading(true)
                    is UiError -> details.showLoading(false)
                    is UiSuccess -> {
                        // Loading is turned off before the title and body are filled.
                        details.showLoading(false)
                        val data = state.data as NotificationDetailsData
                        details.binding.titleText.setText(data.title)
                        details.binding.bodyText.setText(data.body)
                    }
                    // An empty state only writes a debug log and changes no view.
                    UiEmpty -> Log.d("TAG", "collectState: No data")
                }
            }
            12 -> processItems(value as UploadResponse)
            11 -> {
                val state = value as ResultOf
                // A failure shows an error in the fragment's lifecycleScope. A success navigates
                // back only when the location is reported as saved.
                val fragment = target as LocationCoordinatesFragment
                when (state) {
                    is ResultFailure -> fragment.lifecycleScope.launch { fragment.showError(state) }
                    ResultLoading -> Unit
                    is ResultSuccess -> if ((state.data as LocationSaveResult).isSaved) fragment.navigation.navigateBack()
                }
            }
            10 -> {
                val state = value as ResultOf
                val verification = target as HistoryViewModel
                val historyState = verification.historyState
                // Records are mapped into history items. Failure and loading pass through as they
                // are.
                val data: ResultOf = when (state) {
                    is ResultSuccess -> {
                        val items = state.data as List<HistoryRecord>
                        ResultSuccess(items.map { item ->
                            val time = item.number.replace("№", "").replace("X", "").trim().toLongOrNull() ?: 0L
                            // Only completed transactions get a plus sign, and every amount ends
                            // with a space. For example, 100 formatted as "100" becomes "+100 "
                            // when completed and "100 " otherwise.
                            val amount = when (item.status) {
                                TransactionStatus.CANCELED, TransactionStatus.PENDING -> "${formatAmount(item.amount)} "
                                TransactionStatus.COMPLETED -> "+${formatAmount(item.amount)} "
                            }
                            var name = item.name ?: ""
                            // A null or blank name is shown as "System".
                            if (name.isBlank()) name = "System"
                            val icon = when (item.status) {
                                TransactionStatus.CANCELED -> com.lorrabex.base.R.drawable.ic_transaction_cancel
                                TransactionStatus.PENDING -> com.lorrabex.base.R.drawable.ic_transaction_pending_bg
                                TransactionStatus.COMPLETED -> com.lorrabex.base.R.drawable.ic_transaction_deposit_bg
                            }
                            // Canceled records are flagged as failed, and their type becomes
                            // CANCEL instead of DEPOSIT.
                            val isFailed = item.status == TransactionStatus.CANCELED
                            val type = when (item.status) {
                                TransactionStatus.CANCELED -> OperationType.CANCEL
                                TransactionStatus.PENDING, TransactionStatus.COMPLETED -> OperationType.DEPOSIT
                            }
                            // The cancel request reuses the number, parsed id and amount. Its last
                            // flag is true only for canceled records.
                            val cancelItem = CancelRequest(item.number, time, item.amount, 0L, type, "", false, type == OperationType.CANCEL)
                            HistoryItem(
                                item.number, time, item.amount, amount, item.date, name, icon,
                                item.currency, false, isFailed, cancelItem, false, type
                            )
                        })
                    }
                    is ResultFailure -> state
                    ResultLoading -> ResultLoading
                }
                historyState.emit(data)
            }
            9 -> {
                val isShow = value as Boolean
                (target as LimitHistoryFragment).calendarIcon?.setImageResource(if (isShow) com.lorrabex.base.R.drawable.ic_calendar_add else com.lorrabex.base.R.drawable.ic_calendar_add_dot)
            }
            8 -> {
                val langs = value as List<Any?>
                val dialog = target as LanguageDialog
                val adapter = dialog.adapter
                // The diff is computed against the adapter's old items before they are replaced.
                // Computing it after the swap would compare the new list with itself and dispatch
                // no changes.
                val diff = DiffUtil.calculateDiff(ItemDiffCallback(adapter.items, langs))
                adapter.items = langs
                diff.dispatchUpdatesTo(adapter)
                val rv = dialog.binding.recyclerView
                // Any exception thrown by this recycler view call is caught, so `onListUpdated`
                // still runs.
                runCatching { rv.l0(0) }
                dialog.onListUpdated()
            }
            7 -> {
                val state = value as ResultOf
                val modal = target as ItemsViewModel
                val data: ResultOf = when (state) {
                    is ResultFailure -> state
                    is ResultLoading -> ResultLoading
                    is ResultSuccess -> {
                        val details = state.data as List<Any?>
                        // On success, the raw list is converted through the view model's mapper
                        // before being emitted. Other states are emitted as they are.
                        ResultSuccess(modal.mapper.map(details))
                    }
                }
                modal.itemsState.emit(data)
            }
            // The value is handed on as it came, without any cast.
            6 -> (target as ValueForwarder).handler.handle(value)
            5 -> {
                val state = value as ResultOf
                val dialog = target as DepositDialog
                when (state) {
                    is ResultFailure -> {
                        dialog.stopProgress()
                        // The error text prefers the throwable's message, then the failure
                        // message, then an empty string.
                        val error = state.throwable?.message ?: state.message ?: ""
                        dialog.lifecycleScope.launch { dialog.showError(error) }
                    }
                    ResultLoading -> Unit
                    is ResultSuccess -> {
                        val info = state.data as DepositInfo
                        val binding = dialog.binding
                        // Success fills the title and details, and this branch does not call
                        // `stopProgress`.
                        binding.info.titleText.setText(info.title)
                        binding.info.detailsText.setText(info.details)
                    }
                }
            }
            4 -> {
                val fragment = target as SessionMonitor
                // The emitted value is ignored; each emission only checks the connection. A
                // reconnect is requested whenever the current state is not ConnectedState.
                if (fragment.connection.currentState() !is ConnectedState) fragment.reconnect(true)
            }
            3 -> {
                val state = value as ResultOf
                (target as ResultForwarder).downstream.emit(state)
            }
            2 -> {
                val state = value as ResultOf
                val dialog = target as CountryDialog
                when (state) {
                    is ResultFailure -> {
                        hideProgress(dialog.binding.root)
                        // A failure hides progress and then shows the error in the dialog's
                        // lifecycleScope.
                        dialog.lifecycleScope.launch { dialog.showError(state) }
                    }
                    ResultLoading -> showProgress(dialog.binding.root)
                    is ResultSuccess -> {
                        val items = state.data as List<Any?>
                        hideProgress(dialog.binding.root)
                        val adapter = dialog.adapter
                        // As with the language list, the diff is taken before the items are
                        // replaced. It then drives the adapter's updates, and `onListUpdated` runs
                        // after the update.
                        val diff = DiffUtil.calculateDiff(ItemDiffCallback(adapter.items, items))
                        adapter.items = items
                        diff.dispatchUpdatesTo(adapter)
                        val rv = dialog.binding.recyclerView
                        runCatching { rv.l0(0) }
                        dialog.onListUpdated()
                    }
                }
            }
            1 -> {
                val state = value as ResultOf
                val activity = target as BlockedDeviceFragment
                // Rendering is moved onto the main dispatcher.
                withContext(Dispatchers.Main) { activity.render(state) }
            }
            0 -> {
                val state = value as ResultOf
                val dialog = target as VerificationEntryFragment
                // States are handled only while the fragment is attached.
                if (dialog.isAdded) when (state) {
                    is ResultFailure -> dialog.showError(state)
                    is ResultSuccess -> when ((state.data as VerificationInfo).status.ordinal) {
                        // Routing uses the status enum's ordinal, so reordering that enum's
                        // constants changes where each status navigates. Ordinals 4 and 5 do
                        // nothing.
                        0 -> dialog.navigator().completeVerification(false)
                        1, 3 -> dialog.navigator().navigate(R.id.verificationStatusFragment)
                        2 -> dialog.navigator().navigate(R.id.verificationStartFragment)
                        4, 5 -> Unit
                    }
                    ResultLoading -> Unit
                }
            }
            else -> forwardDelayed(value as ResultOf)
        }
    }
}
