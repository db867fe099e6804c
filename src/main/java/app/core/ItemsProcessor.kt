/*
 * Suspends while FontResultHandler.handleItems processes the items with the given updater.
 */
package app.core

internal suspend fun processItems(items: List<DataItem>, item: DataStoreUpdater) {
    FontResultHandler.handleItems(items, item)
}
