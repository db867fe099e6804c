/*
 * Fetches into the stream holder and then sets the counter from the service lock.
 */
package app.core

class RetryingFetchAction(private val source: StreamHolder, private val service: RetryService, private val counter: ProgressCounter): suspend () -> Unit {
    override suspend fun invoke() {
        try {
            source.value = service.fetch()
            counter.value = service.lock().getValue().toInt()
        } catch (e: RetryException) {

            // If fetch threw, the holder still has its earlier value, and that value is retried.
            counter.value = service.retry(source.value, true)
                .toInt()
        }
    }
}
