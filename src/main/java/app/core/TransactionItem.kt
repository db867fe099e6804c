package app.core

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * One operation of the cash desk as the history screens use it. id is the operation id as text,
 * creationDate the operation time already formatted for display.
 */
data class TransactionItem(
    val id: String,
    val userId: Long,
    val amount: Double,
    val operationId: Long,
    val type: TransactionType,
    val creationDate: String,
    val isVerified: Boolean,
    val isDeposit: Boolean,
) : java.io.Serializable {
    /** The text a search matches: the operation id, the player id and the date. */
    val title: String get() = "$operationId $userId $creationDate"

    companion object {
        private val DATE_FORMAT = DateTimeFormatter.ofPattern("dd.MM.yyyy / HH:mm:ss")

        /**
         * Reads an operation of the API. DateUnix is in seconds, shown in the device's zone. A
         * deposit that is not cancelled is the only kind that can still be cancelled (isDeposit).
         */
        @JvmStatic
        fun from(response: OperationResponse): TransactionItem {
            val cancelled = response.cancel == true
            val type = TransactionType.of(response.move, cancelled)
            val operationId = response.operationId ?: 0L
            val date = Instant.ofEpochSecond(response.date).atZone(ZoneId.systemDefault()).format(DATE_FORMAT)
            return TransactionItem(
                id = operationId.toString(),
                userId = response.userId ?: 0L,
                amount = response.sum ?: 0.0,
                operationId = operationId,
                type = type,
                creationDate = date,
                isVerified = !cancelled,
                isDeposit = type == TransactionType.DEPOSIT,
            )
        }
    }
}
