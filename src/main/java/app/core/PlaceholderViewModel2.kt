/*
 * A Hilt view model with no dependencies or members of its own.
 */
package app.core

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlaceholderViewModel2 @Inject constructor() : BaseViewModel()
