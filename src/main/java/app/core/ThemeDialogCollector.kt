/*
 * Feeds the enabled flow into a FlowDispatcher; since it returns Nothing, it ends only by
 * exception or cancellation.
 */
package app.core

import com.lorrabex.settings.presentation.dialog.ThemeDialog

class ThemeDialogCollector(private val dialog: ThemeDialog) {

    suspend fun collectTheme(): Nothing {
        dialog.viewModel.enabled.collect(FlowDispatcher(dialog, 25))
    }
}
