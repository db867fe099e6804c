/*
 * Shows a support chat in a RecyclerView and keeps it in step with several ViewModel flows.
 * onCreate starts four collectors on the fragment's lifecycle scope, which outlives the view, so
 * each scroll that touches the view first checks that a view exists. onViewCreated fills an empty
 * list with placeholder rows and wires the buttons, plus a scroll listener that toggles the jump
 * buttons. onStart sets stateHolder.initialized and sends the user state, and onDestroy clears the
 * flag; collectMessages auto-scrolls only while the flag is set. The camera permission answer
 * opens an image review sheet, and the sheet's results go to downloadState.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrabex.base.domain.language.TranslateStingHandler
import com.lorrabex.mobcash.presentation.MainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

@AndroidEntryPoint
class ChatFragment : HiltBaseFragment<FragmentChatBinding>(FragmentChatBinding::inflate) {

    @Inject
    lateinit var navigation: NavigationHost

    @Inject
    lateinit var translateHandler: TranslateStingHandler

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var permissionFile: ConfigRepository

    /**
     * Receives whatever the image review sheet hands back through its callback, which is set up in
     * the camera permission launcher in onCreate.
     */
    private val downloadState = createDownloadState()
    private val mainViewModel by viewModels<DownloadViewModel>()
    val chatViewModel: ChatViewModel by viewModels()
    private val adapter by lazy { MediaListAdapter() }
    /**
     * The host is cast on first use, so a host that is not MainActivity throws ClassCastException
     * at that point rather than at creation.
     */
    private val mainActivity by lazy { activity as MainActivity }
    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * fragment reaches STARTED; the attach button launches it with the camera permission.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private val mainActivityLauncher: () -> Unit = {}

    /**
     * With no history body, the list is refreshed. It then scrolls to the end only after onStart
     * and before onDestroy, when a reply arrived, the view exists and the last item is not the
     * user's. An empty list skips the scroll.
     */
    internal suspend fun collectMessages() {
        chatViewModel.refresh.collect { loadState: LoadState ->
            loadState.history1mgBody?.let {
                adapter.appendMessage(
                    it
                )
            } ?: run {
                adapter.refresh()
                if (chatViewModel.stateHolder.initialized && (loadState.senderType == SenderType.RECEIVED_REPLY) && view != null) {
                    // A last item whose loadType is null also compares unequal to false, so it
                    // skips the scroll too; with 12 rows the target is position 11.
                    if (adapter.currentList.lastOrNull()?.loadType?.isUser == false) binding.rvMessages.smoothScrollToPosition(
                        adapter.itemCount - 1
                    )
                }
            }
        }
    }

    /**
     * first() suspends until the state has a value. The returned lambda shows that captured value
     * as the activity badge, so later state changes do not reach it.
     */
    internal suspend fun loadUnreadCount(): () -> Unit {
        val lastStarted = chatViewModel.state.first()
        return { mainActivity.showBadge(lastStarted) }
    }

    /**
     * Appends every history body this flow emits. States without a body are ignored here, whereas
     * collectMessages refreshes the adapter for them.
     */
    internal suspend fun observeMessages() {
        chatViewModel.getMessageHistoryUseCase().collect { loadState: LoadState ->
            loadState.history1mgBody?.let {
                adapter.appendMessage(
                    it
                )
            }
        }
    }

    /**
     * Hands every reconnect-history state to the adapter's welcoming-user handling, with no
     * filtering.
     */
    internal suspend fun observeStatus() {
        chatViewModel.getMessageHistoryReconnectUseCase().collect { loadState: LoadState ->
            adapter.setWelcomingUser(
                loadState
            )
        }
    }

    /**
     * Emits null into messageEvents before collecting. Operator messages are then forwarded to
     * updateMessage, dropping any state equal to the one just before it; the lambda compares with
     * ==, the same test distinctUntilChanged applies by default.
     */
    internal suspend fun observeDistinctState() {
        chatViewModel.receiveMessageUseCase.messageEvents.emit(null)
        chatViewModel.receiveMessageUseCase.observeOperatorMessages()
            .distinctUntilChanged { old: LoadState, new: LoadState -> old == new }
            .collect { loadState: LoadState ->
                chatViewModel.updateMessage.update(loadState)
            }
    }

    /**
     * Each update passes through three handlers in order and stops at the first that returns true:
     * first the typing indicator, then processLoadState, and finally updateMessage.
     * processLoadState gets the same object after its media path and size are updated in place,
     * because apply returns its receiver. Only in the updateMessage case can the list move down
     * one step. That happens when the last row has a default-user sender but a non-user load type,
     * a view exists, and the jump button is hidden, which means the reader is already at the
     * bottom.
     */
    internal suspend fun observeAlerts() {
        chatViewModel.updateMessageUseCase().collect { loadState: LoadState ->
            if (!adapter.setupTypingIndicator(loadState = loadState) &&
                !adapter.processLoadState(loadState.apply {
                    updateMediaPath()
                    retakeMediaSize()
                })
            ) {
                adapter.updateMessage(loadState)
                val currentState = adapter.currentList.lastOrNull()
                if (currentState != null && currentState.senderType.isDefaultUser) {
                    if (!currentState.loadType.isUser) {
                        if (view != null && binding.actionBtnScrolling.visibility == View.GONE) binding.rvMessages.scrollByOne()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadInitialMessages()
        // All four collectors run on the fragment's lifecycleScope. They start once per fragment,
        // keep running while the view is destroyed and recreated, and end only when the fragment
        // is destroyed.
        lifecycleScope.launch {
            observeMessages() // Start collecting messages once
        }

        lifecycleScope.launch {
            observeStatus()
        }
        lifecycleScope.launch {
            observeDistinctState()
        }
        lifecycleScope.launch {
            observeAlerts()
        }
        // Called with each camera permission answer from an attach tap. The review sheet opens
        // whether or not permission was granted and is told which.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->

                val bottomM = ChatImageReviewBottomSheet.create(
                    isPermissionGranted = isGranted
                ) {
                    downloadState.dispatch(it)
                }

                // The tag check keeps another tap from stacking a second sheet. showNow commits at
                // once, so the next lookup already finds the sheet.
                if (childFragmentManager.findFragmentByTag("ChatImageReviewBottomSheet") == null) bottomM.showNow(
                    childFragmentManager, "ChatImageReviewBottomSheet"
                )
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the flag set in onStart, so collectMessages stops auto-scrolling.
        chatViewModel.stateHolder.initialized = false
    }

    /**
     * searchQuery is only passed on to clearPendingCountAndSetFetchBefore. runCatching swallows
     * every exception here, including a missing binding or last() on an empty list, so a failed
     * check leaves the buttons as they were.
     */
    internal fun updateScrollVisibility(searchQuery: Boolean) {
        runCatching {
            val canScrollDown = binding.rvMessages.canScrollVertically(1)
            binding.actionBtnScrolling.isVisible = canScrollDown
            binding.buttonScrollUp.isVisible = canScrollDown && chatViewModel.pendingIndex != 0
            // When the list is at the bottom while resumed, the pending count is cleared with the
            // last row as reference, and the badge is set to 0.
            if (!canScrollDown && isResumed) {
                chatViewModel.clearPendingCountAndSetFetchBefore(searchQuery, getAdapter().currentList.last())
                (mainActivity as MainActivity).showBadge(0)
            }
        }
    }

    @JvmName("chatAdapter")
    fun getAdapter(): MediaListAdapter {
        return adapter
    }

    @JvmName("mainViewModelOf")
    fun getMainViewModel(): DownloadViewModel {
        return mainViewModel
    }

    /** Reloads of the first messages go one at a time under it. */
    val lock = Mutex()

    /** The running catch-up after a new support sign-in (see retryFailedMessages). */
    var job: Job? = null

    /** The chat's error text, in the activity's error toast. */
    fun showErrorMessage(message: String) = mainActivity.showError(null, message)

    /** A chat without messages: the loading placeholders go. */
    fun showEmptyState() = getAdapter().submitList(emptyList())

    /** Takes the list to its last row. */
    fun scrollToBottom() {
        val count = getAdapter().itemCount
        // Position -1 is not valid, so an empty adapter is skipped.
        if (count > 0) binding.rvMessages.scrollToPosition(count - 1)
    }

    /** After a new support sign-in: the chat and its last messages, missed while signed out, are asked for again. */
    suspend fun retryFailedMessages() = chatViewModel.sendUserState()

    /** The first messages could not be loaded (no connection): the cashier may try again. */
    suspend fun showRetryInitialLoadDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(translateHandler.getString(com.lorrabex.base.R.string.error_unknown_exception))
            .setPositiveButton(android.R.string.ok) { _, _ -> viewLifecycleOwner.lifecycleScope.launch { retryFailedMessages() } }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** The list's scroll position comes back only once it has rows again (set before the first messages go in). */
    fun createListState() = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

    @JvmName("translateHandlerOf")
    fun getTranslateHandler(): TranslateStingHandler {
        return translateHandler
    }

    @JvmName("chatViewModelOf")
    fun getChatViewModel(): ChatViewModel {
        return chatViewModel
    }

    private fun setupRecyclerView() {
        val layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false).apply {
                // With reverseLayout false, index 0 is drawn at the top and the last appended row
                // sits at the bottom, which is why scroll targets use itemCount - 1.
                reverseLayout = false
            }

        binding.rvMessages.apply {
            this.layoutManager = layoutManager
            adapter = this@ChatFragment.getAdapter()
        }

        // Fill an empty list with placeholder messages
        if (getAdapter().currentList.isEmpty()) {
            val placeholders = ArrayList<LoadState>()
            val templates = listOf(
                PlaceholderMessage(LoadType.LOAD_USER, 50),
                PlaceholderMessage(LoadType.LOAD_OPERATOR, 10),
                PlaceholderMessage(LoadType.LOAD_OPERATOR, 70),
                PlaceholderMessage(LoadType.LOAD_USER, 25),
                PlaceholderMessage(LoadType.LOAD_USER, 30),
                PlaceholderMessage(LoadType.LOAD_OPERATOR, 15),
                PlaceholderMessage(LoadType.LOAD_OPERATOR, 30),
                PlaceholderMessage(LoadType.LOAD_USER, 20),
                PlaceholderMessage(LoadType.LOAD_OPERATOR, 110),
                PlaceholderMessage(LoadType.LOAD_USER, 10),
                PlaceholderMessage(LoadType.LOAD_OPERATOR, 30),
                PlaceholderMessage(LoadType.LOAD_OPERATOR, 10),
            )
            // Each template becomes one row whose text is that many '0' characters (length 50
            // gives a 50-character text), on the user or operator side as listed. The id is the
            // current time in whole seconds.
            for (template in templates) {
                val id = (System.currentTimeMillis() / 1000L).toInt()
                val length = template.length
                val builder = StringBuilder(length)
                for (i in 0 until length) {
                    builder.append("0")
                }
                val text = builder.toString()
                placeholders.add(
                    LoadState(
                        id, "", "", "", "", text, SenderType.SEND, template.loadType,
                        null, emptyList(), null, null, null
                    )
                )
            }
            // Submitted only when the list is empty, so a view recreated over this fragment's
            // adapter keeps the messages it already holds.
            getAdapter().submitList(placeholders)
        }
        // Every scroll step re-evaluates the jump buttons and, at the bottom, clears the pending
        // count.
        binding.rvMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateScrollVisibility(true)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        try {
            // Reset the input focus and hide the keyboard
            val input = binding.edtChatInput
            val activity = requireActivity()
            // Turning focusability off and back on drops the input's focus, so it does not come
            // back focused. Failures here are only reported to Crashlytics.
            input.isFocusableInTouchMode = false
            input.isFocusable = false
            input.isFocusableInTouchMode = true
            input.isFocusable = true
            hideKeyboard(activity)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Called from onCreate before the other collectors are launched.
     */
    internal fun loadInitialMessages() {
        lifecycleScope.launch {
            collectMessages()
        }
    }

    private fun sendMessage(messageText: String) {
        // Runs on the view's lifecycle scope, so a send still pending when the view is destroyed
        // is cancelled. Blank text is rejected again here, and only the trimmed text is sent.
        viewLifecycleOwner.lifecycleScope.launch {
            if (messageText.trim().isEmpty()) return@launch
            getChatViewModel().sendUserMessage(messageText.trim())
        }
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch {
            loadUnreadCount().invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        // Set before sendUserState is sent, so replies to it can already trigger the auto-scroll
        // in collectMessages.
        chatViewModel.stateHolder.initialized = true
        viewLifecycleOwner.lifecycleScope.launch {
            chatViewModel.sendUserState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            setupRecyclerView()
            viewLifecycleOwner.lifecycleScope.launch {
                chatViewModel.showHintForPermissions()
            }

            binding.btnClose.setOnClickListener {
                // With an empty activity back stack the whole activity closes; otherwise only this
                // fragment is popped.
                if (activity?.supportFragmentManager?.backStackEntryCount == 0) activity?.finish()
                else
                    parentFragmentManager.popBackStack()
            }
            binding.actionBtnScrolling.setOnClickListener {
                // Hidden right after the tap; the scroll listener sets it again from
                // canScrollVertically on the next scroll.
                binding.rvMessages.scrollToFirstVisibleItem()
                binding.actionBtnScrolling.isGone = true
            }

            // The answer arrives in permissionLauncher's callback from onCreate.
            binding.btnAttach.setOnClickListener { permissionLauncher.launch(android.Manifest.permission.CAMERA) }

            binding.edtChatInput.addTextChangedListener { newText ->
                // Enable the send button only if there is non-whitespace text
                binding.btnSend.isEnabled = !newText.isNullOrBlank()
            }

            binding.btnSend.setOnClickListener {
                val messageText = binding.edtChatInput.text.toString()
                // Whitespace-only input never reaches sendMessage, which matches the send button's
                // enabled rule.
                if (messageText.trim().isEmpty()) return@setOnClickListener
                sendMessage(messageText)
            }

        } catch (e: Exception) {
            // Setup errors are reported and swallowed, so the notification permission check below
            // still runs.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // A new launcher is registered on every onViewCreated, and its result is only logged.
        val requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    Timber.d("Notification permission granted")
                } else {
                    Timber.d("Notification permission denied")
                }
            }

        permissionFile.checkPermission(
            requireActivity(),
            requestPermissionLauncher
        )
    }

    companion object {
        /** The chat's collectors as its coroutine pieces call them. */
        @JvmStatic
        suspend fun collectMessages(fragment: ChatFragment) = fragment.collectMessages()

        @JvmStatic
        suspend fun loadUnreadCount(fragment: ChatFragment) = fragment.loadUnreadCount()

        @JvmStatic
        fun getMainViewModel(fragment: ChatFragment) = fragment.mainViewModel
    }
}
