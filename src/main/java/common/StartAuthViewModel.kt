package common

import app.core.BaseViewModel
import com.lorrabex.base.domain.language.GetAppLanguageUseCase
import core.PrefsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The start screen's view model (DI view model #1): the language label shows the saved language,
 * and a cashier still logged in (preferences.isLoggedIn) goes straight to the office.
 */
@HiltViewModel
class StartAuthViewModel @Inject constructor(
    val getAppLanguageUseCase: GetAppLanguageUseCase,
    val preferences: PrefsUseCase,
) : BaseViewModel()
