/*
 * Hands a pending upload, imported here as Account, and an event to the cache manager's
 * handleRequest.
 */
package app.core

import app.core.DownloadCacheManager.PendingUpload as Account

class DepositPosSaveCoroutine(
    private val posService: DownloadCacheManager,
    private val account: Account,
    private val callback: ApiEvent<*>
) {
    suspend fun run() {
        posService.handleRequest(account, callback)
    }
}
