package app.core

import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Holds the API context and wrapper; any behaviour comes from BaseViewModel.
 */
@HiltViewModel
class DependencyViewModel(@JvmField val apiContext: ApiContext, @JvmField val wrapper: DelegatingWrapper) : BaseViewModel()
