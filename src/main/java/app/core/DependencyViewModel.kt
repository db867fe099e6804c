package app.core

import core.CompositeUseCase
import core.LocaleResources
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The language dialog's view model: the languages the app offers (wrapper) and the switch to one.
 */
@HiltViewModel
class DependencyViewModel @Inject constructor(@JvmField val apiContext: CompositeUseCase, @JvmField val wrapper: LocaleResources) : BaseViewModel() {

    private val changes = MutableStateFlow(0)

    /** The language list, read again after each switch. */
    val languages: Flow<List<LanguageItem>> = changes.map { wrapper.languageItems() }

    fun setLanguage(item: LanguageItem) {
        wrapper.setLanguage(item.languageCode)
        changes.value++
    }
}
