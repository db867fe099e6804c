/*
 * Fetches content for source.notificationId and passes each emitted result to notifyEvent.
 */
package app.core

private suspend fun LoadFlowContinuation(source: NotificationViewModel) {
    source.syncRepository.getNotificationContent(NotificationIdRequest(source.notificationId)).collect { result ->
        source.notifyEvent(result)
    }
}
