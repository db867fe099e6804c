package app.core

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt injects the CameraConfig through the constructor.
 */
@HiltViewModel
class RepositoryViewModel @Inject constructor(
    val repository: CameraConfig
) : BaseViewModel()
