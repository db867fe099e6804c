package app.core

import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.lorrabex.verify.presentation.screen.VerificationDestination
import kotlinx.coroutines.CoroutineScope

class StateBindingCollector(
    private val fragment: BaseNavFragment<*>,
    private val textView: TextView,
    private val callback: (VerificationDestination) -> Unit,
    private val button: Button
) : suspend (CoroutineScope) -> Unit {
    /**
     * This never returns normally; it ends only by cancellation or exception. Each destination
     * the view model emits clears the status text and is handed to the callback.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.createDialog().events.collect { state ->
            if (state !is VerificationDestination) return@collect
            textView.isVisible = false

            callback(state)
            // Enabled on every emitted state.
            button.isEnabled = true
        }
    }
}
