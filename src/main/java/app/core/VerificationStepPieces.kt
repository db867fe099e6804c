package app.core

import com.lorrabex.base.R
import core.ValueHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Fills the verification steps' texts (title, code template, the photo checks' messages) in the translated strings. */
class LoadPermissionMessages(private val viewModel: ImageUploadViewModel) {
    suspend operator fun invoke() = with(viewModel.translator) {
        viewModel._state.value = ImageUploadViewModel.UiState(getString(R.string.verification), getString(R.string.verification_code_template),
            getString(R.string.verification_file_invalid_format), getString(R.string.verification_file_size_cannot_exceed_mb),
            getString(R.string.verification_attach_photo))
    }
}

/** Hands a photo check's result to the step's messages. */
class ShowError(private val viewModel: ImageUploadViewModel, private val result: FileValidationResult) {
    suspend operator fun invoke() = viewModel._messages.emit(result)
}

/** The code's time left (ms) until validityTime, once a second, down to 0. */
class TimerFlow(private val validityTime: Long, @Suppress("UNUSED_PARAMETER") userRepository: ValueHolder) : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) {
        var left = (validityTime - System.currentTimeMillis()).coerceAtLeast(0L)
        while (left > 0L) {
            collector.emit(left)
            delay(1000L)
            left -= 1000L
        }
        collector.emit(0L)
    }
}

/** Shows each tick of the code's timer as mm:ss. */
class TimerTickHandler(private val viewModel: ImageUploadViewModel) : suspend (Long) -> Unit {
    override suspend fun invoke(left: Long) {
        viewModel._timer.value = "%02d:%02d".format(left / 60000L, left / 1000L % 60L)
    }
}
