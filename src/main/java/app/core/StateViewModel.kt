package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** A view model whose state StateLoader reloads (loadData) or sets from its repository's latest state. */
abstract class StateViewModel : BaseViewModel() {
    abstract val repository: LatestStateSource
    abstract val mutableState: MutableStateFlow<Any?>
    abstract suspend fun loadData()
}

/** Where StateLoader reads the latest saved state from. */
interface LatestStateSource {
    suspend fun getLatestState(): Any?
}
