package app.core

import java.io.Serializable

/**
 * What the details dialog shows of one operation, built by TransactionMapper. operationDetails
 * keeps the operation itself, for a cancel. isVerified is false once the operation is cancelled;
 * isDeposit is true for a deposit.
 */
data class OperationDetails(
    val id: String,
    val userId: Long,
    val creationDate: String,
    val idString: String,
    val authorizedOk: String,
    val userIdString: String,
    val amountString: String,
    val operationType: String,
    val stateName: String,
    val stateColor: Int,
    val operationDetails: TransactionItem,
    val isVerified: Boolean,
    val isDeposit: Boolean,
) : Serializable {
    val title: String get() = operationType
    val date: String get() = creationDate
    val code: String get() = idString
    val account: String get() = operationDetails.userId.toString()
    val currency: String get() = amountString.substringAfterLast(' ', "")
    val amount: String get() = amountString
    val status: String get() = stateName
    val statusColor: Int get() = stateColor
    val isCancelled: Boolean get() = operationDetails.type == TransactionType.CANCEL
    /** Only a deposit that is not cancelled yet can be cancelled. */
    val isCancelable: Boolean get() = operationDetails.type == TransactionType.DEPOSIT
}
