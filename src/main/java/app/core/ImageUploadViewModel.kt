package app.core

import androidx.lifecycle.viewModelScope
import com.lorrabex.base.domain.language.TranslateStingHandler
import com.lorrabex.mobcash.domain.ProviderFactory
import com.lorrabex.verify.presentation.screen.VerificationStepTwoDestination
import core.ContextHelper
import core.ErrorState
import core.PrefsInteractor
import core.RepositoryUseCase
import core.ServerError
import core.ValueHolder
import core.VerificationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ImageUploadViewModel @Inject constructor(
    private val api: ContextHelper,
    val dataPref: CashierPrefs,
    val uploadUseCase: VerificationUseCase,
    private val accountRepository: RepositoryUseCase,
    val fileUseCase: VerificationUseCase,
    private val userRepository: ValueHolder,
    val translator: TranslateStingHandler,
    val preferences: PrefsInteractor,
    sendActivationRequestUseCaseFactory: ProviderFactory,
    val logOutUseCase: PushTokenRefresher
) : BaseViewModel() {

    val activationRequest = sendActivationRequestUseCaseFactory.provideHelper(viewModelScope)
    var selectedFile: File? = null
    var cameraFile: File? = null
    private var timerJob: Job? = null

    private val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events.asSharedFlow()

    /**
     * The timer starts at 15:00 until the first tick replaces it.
     */
    internal val _timer = MutableStateFlow("15:00")
    val timer: StateFlow<String> = _timer.asStateFlow()

    internal val _messages = MutableSharedFlow<Any>()
    val messages: SharedFlow<Any> = _messages.asSharedFlow()

    internal val _state = MutableStateFlow(UiState("", "", "", "", ""))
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
        // When no expiry time of the code is stored, the timer gets 0.
        val validityTime = dataPref.verificationCodeTimer ?: 0L

        timerJob = flow(TimerFlow(validityTime, userRepository))
            .onEach(TimerTickHandler(this))
            .launchIn(viewModelScope)
    }

    /** The picture the camera/gallery dialog returned last, not yet taken by a step. */
    var pickedFile: File? = null

    private val _imageFile = MutableStateFlow<File?>(null)
    val imageFile: StateFlow<File?> = _imageFile.asStateFlow()

    private val _isUploading = MutableStateFlow(false)
    val isUploading: StateFlow<Boolean> = _isUploading.asStateFlow()

    private val _uploadError = MutableStateFlow<ErrorState?>(null)
    val uploadError: StateFlow<ErrorState?> = _uploadError.asStateFlow()

    private val _serverError = MutableSharedFlow<ServerError<ErrorResponse>>()
    val serverError: SharedFlow<ServerError<ErrorResponse>> = _serverError.asSharedFlow()

    /** Whether the server requires the verification, asked once the step's collector subscribes. */
    val verificationEvents: SharedFlow<ApiEvent<*>> by lazy {
        uploadUseCase.repository.needVerification().shareIn(viewModelScope, SharingStarted.Lazily)
    }

    /** What the step's collectors read the screens' events from: this view model's events. */
    val eventHolder: ImageUploadViewModel get() = this

    /** The picked document photo's check: null when there is one of a valid format and size. */
    fun validateSelectedFile(): ActionResult? {
        val file = pickedFile ?: return ActionResult.Error(_state.value.attachText)
        return when (validateFile(file).error) {
            FileValidationError.INVALID_FORMAT -> ActionResult.Error(_state.value.formatText)
            FileValidationError.FILE_SIZE_EXCEEDED -> ActionResult.Error(_state.value.sizeText)
            FileValidationError.NONE -> null
        }
    }

    /** Takes the picked photo as the document photo. */
    fun consumeFileSelection(): ActionResult {
        val file = pickedFile ?: return ActionResult.Error(_state.value.attachText)
        pickedFile = null
        selectedFile = file
        return ActionResult.Success(file)
    }

    /** Takes the picked photo as the selfie with the code. */
    fun openCamera() {
        val file = pickedFile ?: return
        pickedFile = null
        cameraFile = file
        _uploadError.value = null
        _imageFile.value = file
    }

    fun deleteImage() {
        cameraFile = null
        _imageFile.value = null
    }

    /**
     * Opens the activation request (one already open is used as it is) and sends the document
     * photo and the selfie with it. Without the selfie the step's own message is shown.
     */
    fun uploadImage() {
        val document = selectedFile
        val selfie = cameraFile
        if (document == null || selfie == null) {
            _uploadError.value = ErrorState(_state.value.attachText)
            return
        }
        viewModelScope.launch {
            _isUploading.value = true
            when (val result = activationRequest.upload(document, selfie)) {
                is ApiEvent.Success<*> -> _events.emit(VerificationStepTwoDestination.Sent)
                is ApiEvent.ErrorResult -> _serverError.emit(ServerError(ErrorResponse(result.message)))
                else -> Unit
            }
            _isUploading.value = false
        }
    }

    /** True when the server requires the cashier's verification; a failed request counts as not. */
    suspend fun isVerificationNeeded(): Boolean {
        val answer = uploadUseCase.repository.needVerification().first { it !is Empty }
        return ((answer as? ApiEvent.Success<*>)?.value as? NeedVerificationResultModel)?.verification == true
    }

    /** The texts of the verification screens. */
    data class UiState(val title: String, val template: String, val formatText: String, val sizeText: String, val attachText: String)
}

/** The outcome of the document photo check. */
data class FileValidationResult(val isValid: Boolean, val error: FileValidationError)

enum class FileValidationError { NONE, INVALID_FORMAT, FILE_SIZE_EXCEEDED }

/** The MIME type of a picture file, from its name. */
private fun ContextHelper.getFileType(file: File): String? = java.net.URLConnection.guessContentTypeFromName(file.name)
