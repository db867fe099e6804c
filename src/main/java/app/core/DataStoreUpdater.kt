/*
 * Applies a transform to the held state under a lock. The result is persisted and stored only when
 * it differs from the current value.
 */
package app.core

class DataStoreUpdater<T>(
    val lock: InprocessMutex,
    val state: LifecycleState,
    val holder: StateHolder<T>,
    val updater: KDataStoreFactory<T>,
) {
    suspend fun updateData(
        transform: suspend T.() -> T,
    ): T {
        lock.lock(null)
        try {
            check(!state.closed) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val curData = holder.value
            val newData = curData.transform()

            // Compares by equality with the current holder value. The updater is called before the
            // holder is assigned, so the holder changes only after update returns.
            if (newData != holder.value) {
                updater.update(newData, false)
                holder.value = newData
            }

            return holder.value
        } finally {
            lock.unlock(null)
        }
    }
}
