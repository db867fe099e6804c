package app.core

import android.widget.Button
import android.widget.TextView
import com.lorrabex.base.R

class StateBindingCollector(
    private val fragment: BaseNavFragment,
    private val textView: TextView,
    private val callback: (Boolean) -> Unit,
    private val button: Button
) {
    /**
     * The Nothing return type means this never returns normally; it ends only by cancellation or
     * exception.
     */
    suspend fun invoke(): Nothing {
        fragment.createDialog().events.collect { state ->
            textView.text = if (state.isChecked)
                fragment.getString(R.string.campaign_link_oferta_title)
            else
                fragment.getString(R.string.campaign_create_account)

            callback(state.isChecked)
            // Enabled on every emitted state, checked or not.
            button.isEnabled = true
        }
    }
}
