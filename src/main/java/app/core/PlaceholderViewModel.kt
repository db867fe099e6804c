package app.core

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlaceholderViewModel @Inject constructor() : BaseViewModel() {
}
