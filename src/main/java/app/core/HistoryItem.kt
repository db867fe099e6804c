package app.core

/**
 * One row of an operation list (TransactionMapper.mapItems): the operation with its texts ready
 * for display. An item with an empty id is a loading placeholder (createPlaceholderItems). The
 * row fields (title ... badgeVisible) are what the shared list rows of ItemAdapter show.
 */
data class HistoryItem(
    val id: String,
    val userId: Long,
    val amount: Double,
    val amountWithCurrency: String,
    val currency: String,
    val idString: String,
    @JvmField val iconRes: Int,
    val creationDate: String,
    val isVerified: Boolean,
    val isCanceled: Boolean,
    val operationDetails: TransactionItem,
    val isDeposit: Boolean,
    val type: TransactionType,
) {
    @JvmField val loading: Boolean = id.isEmpty()
    @JvmField val title: String = idString
    @JvmField val subtitle: String = creationDate
    @JvmField val firstValue: String = amountWithCurrency
    @JvmField val secondValue: String = currency
    @JvmField val label: String = userId.toString()
    @JvmField val strikethrough: Boolean = isCanceled
    @JvmField val badgeVisible: Boolean = isCanceled
}
