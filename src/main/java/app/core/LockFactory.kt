package app.core

import kotlinx.coroutines.sync.Mutex

/** Gives the support socket and the upload queue the locks they serialize their sends with. */
class LockFactory {
    fun newLock(): Mutex = Mutex()
}
