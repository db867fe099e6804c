package app.core

import androidx.lifecycle.viewModelScope
import com.lorrabex.base.domain.language.TranslateStingHandler
import com.lorrabex.mobcash.domain.ProviderFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ImageUploadViewModel @Inject constructor(
    private val api: Information,
    private val dataPref: HomeController,
    private val uploadUseCase: MoveChanger,
    private val accountRepository: AccountRepository,
    private val fileUseCase: MoveChanger,
    private val userRepository: UserRepository,
    private val translator: TranslateStingHandler,
    private val preferences: AppPreferences,
    sendActivationRequestUseCaseFactory: ProviderFactory,
    private val logOutUseCase: LogOutUseCase
) : BaseViewModel() {

    private val activationRequest = sendActivationRequestUseCaseFactory.create(viewModelScope)
    var selectedFile: File? = null
    var cameraFile: File? = null
    private var timerJob: Job? = null

    private val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events.asSharedFlow()

    /**
     * The timer starts at 15:00 until the first tick replaces it.
     */
    private val _timer = MutableStateFlow("15:00")
    val timer: StateFlow<String> = _timer.asStateFlow()

    private val _messages = MutableSharedFlow<Any>()
    val messages: SharedFlow<Any> = _messages.asSharedFlow()

    private val _state = MutableStateFlow(UiState("", "", "", "", ""))
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            LoadPermissionMessages(this@ImageUploadViewModel)()
        }
    }

    /**
     * Checks that the file type mentions jpeg, jpg or png and that the file is smaller than 10 MB.
     */
    fun validateFile(file: File): FileValidationResult {
        val formatCamera = api.getFileType(file)
        // This is a substring match on the reported type. A null type fails the check.
        val isSwitchableFormat = (formatCamera?.contains("jpeg") == true ||
                formatCamera?.contains("jpg") == true ||
                formatCamera?.contains("png") == true)
        // The file must be strictly under 10 * 1024 * 1024 = 10,485,760 bytes, so a file of
        // exactly that length fails.
        val isValidSize = file.length() < 10 * 1024 * 1024
        val result = FileValidationResult(
            isSwitchableFormat && isValidSize,
            when {
                // When both checks fail, the format error is the one reported.
                !isSwitchableFormat -> FileValidationError.INVALID_FORMAT
                !isValidSize -> FileValidationError.FILE_SIZE_EXCEEDED
                else -> FileValidationError.NONE
            }
        )
        // ShowError runs for every result, valid ones included, and the result is returned without
        // waiting for it.
        viewModelScope.launch {
            ShowError(this@ImageUploadViewModel, result)()
        }
        return result
    }

    fun startTimer() {
        // Cancels the previous countdown so repeated calls don't run two timers at once.
        timerJob?.cancel(null)
        // When no request time is stored, the timer gets 0.
        val validityTime = dataPref.activationRequestTime ?: 0L

        timerJob = flow(TimerFlow(validityTime, userRepository))
            .onEach(TimerTickHandler(this))
            .launchIn(viewModelScope)
        userRepository.events.onEach(FlowCollectCoroutine(this)).launchIn(viewModelScope)
    }
}
