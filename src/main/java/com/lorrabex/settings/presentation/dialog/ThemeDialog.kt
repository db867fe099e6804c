/*
 * Shows a bottom sheet for choosing a dark or light theme and closes it once the theme held by the
 * view model changes. On opening it loads the stored mode into the view model's theme and applies
 * it. The dark button saves 0 and the light button saves 1, and a collector compares each theme
 * value with toggleThemeController to decide when to dismiss.
 */
package com.lorrabex.settings.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.core.BindingBottomSheetDialogFragment
import core.AppSettingsViewModel as SystemDayViewModel
import app.core.ThemeDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThemeDialog : BindingBottomSheetDialogFragment<ThemeDialogBinding>(
    bindingFactory = ThemeDialogBinding::inflate) {

    private val viewModel: SystemDayViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val themeMode = viewModel.dataStore.getThemeMode()
        viewModel.theme.value = themeMode
        viewModel.viewModelScope.launch {
            viewModel.applyTheme(themeMode)
        }
        binding.themeDark.setOnClickListener {
            viewModel.saveDarkMode(0)
        }
        binding.themeLight.setOnClickListener {
            viewModel.saveDarkMode(1)
        }
        lifecycleScope.launch {
            viewModel.theme
                .collect {
                    // toggleThemeController keeps the last value acted on, so a value equal to it
                    // is ignored, while a new value is recorded before the dialog closes.
                    if (it != viewModel.toggleThemeController) {
                        viewModel.toggleThemeController = it
                        parentFragmentManager.beginTransaction()
                            .commit()
                        dismiss()
                    }
                }
        }
    }

}
