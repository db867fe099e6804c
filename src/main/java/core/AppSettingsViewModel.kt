package core

import androidx.appcompat.app.AppCompatDelegate
import app.core.BaseViewModel
import app.core.ContextDataSource
import app.core.DayMode
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The theme dialog's view model: the stored day/night mode (dataStore), the mode chosen now
 * (theme), and the one the dialog last handled (toggleThemeController).
 */
class AppSettingsViewModel(
    @Suppress("UNUSED_PARAMETER") fieldChecker: FieldChecker,
    dataSourceUseCase: RepositoryUseCase,
) : BaseViewModel() {

    val dataStore: ContextDataSource = dataSourceUseCase.source as ContextDataSource

    val theme = MutableStateFlow<DayMode?>(null)

    var toggleThemeController: DayMode? = null

    /** The mode shown when the dialog opens: applied, and taken as the one handled. */
    fun applyTheme(mode: DayMode) {
        toggleThemeController = mode
        AppCompatDelegate.setDefaultNightMode(nightModeOf(mode))
    }

    /** The dialog's choice (0 night, 1 day): stored, applied, and reported on theme. */
    fun saveDarkMode(choice: Int) {
        val mode = if (choice == 0) DayMode.NIGHT else DayMode.DAY
        dataStore.saveWorkMode(mode)
        AppCompatDelegate.setDefaultNightMode(nightModeOf(mode))
        theme.value = mode
    }

    private fun nightModeOf(mode: DayMode): Int = when (mode) {
        DayMode.DAY -> AppCompatDelegate.MODE_NIGHT_NO
        DayMode.NIGHT -> AppCompatDelegate.MODE_NIGHT_YES
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
}
