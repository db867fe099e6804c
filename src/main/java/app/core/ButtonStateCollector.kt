/*
 * Collects ButtonState values and mirrors each one onto a TextView and a Button. The text is shown
 * only while the state is inactive, its label is translated through the dialog from createDialog,
 * and the callback gets the active flag before the button is enabled or disabled.
 */
package app.core

import android.view.View
import android.widget.Button
import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector

class ButtonStateCollector(
    val textView: TextView,
    val viewModel: BaseNavFragment<*>,
    val callback: (Boolean) -> Unit,
    val button: Button
) : FlowCollector<ButtonState> {

    override suspend fun emit(value: ButtonState) {
        update(value)
    }

    suspend fun update(it: ButtonState) {
        textView.visibility = if (!it.active) View.VISIBLE else View.GONE
        val textSource = viewModel.createDialog()
        // A NONE label clears the text without looking up any string.
        textView.text =
            if (it.label != ButtonLabel.NONE)
                textSource.translator.getString(it.label.stringRes)
            else ""
        callback(it.active)
        button.isEnabled = it.active
    }
}
