/*
 * Turns TransactionItem records into HistoryItem list rows and OperationDetails detail models,
 * taking the currency symbol and cashier data from CashierPrefs and texts from
 * TranslateStingHandler. mapItems builds rows; buildItem builds details, and buildDetails restyles
 * existing details as a cancellation. Both detail builders share the per-type name, state and
 * colour lookups, and the companion supplies placeholder rows.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler

class TransactionMapper constructor(
    val dataPref: CashierPrefs,
    val stringProvider: TranslateStingHandler
) {

    /**
     * One row per input in the same order; isCanceled is true only for CANCEL, so a WITHDRAW with
     * operationId 42 gives idString "ID 42" and isCanceled false.
     */
    fun mapItems(items: List<TransactionItem>): ArrayList<HistoryItem> {
        val result = ArrayList<HistoryItem>()
        // Empty input returns a new empty list.
        if (items.isEmpty()) return result

        for (item in items) {
            val iconRes = when (item.type) {
                TransactionType.DEPOSIT -> R.drawable.ic_transaction_deposit_bg
                TransactionType.WITHDRAW -> R.drawable.ic_transaction_withdraw_bg
                TransactionType.CANCEL -> R.drawable.ic_transaction_cancel
            }

            val isCancel = item.type == TransactionType.CANCEL
            val formattedAmount = formatAmount(item.amount)
            // Built from the type's prefix and the formatted amount; the currency symbol is stored
            // apart in currency.
            val amountWithCurrency = StringConcat.concat(item.type.prefix, formattedAmount, " ")
            val currency = dataPref.currencySymbol
            val idString = "ID " + item.operationId

            // isDeposit is false on every row whatever the type; type carries the real kind.
            result.add(
                HistoryItem(
                    id = item.id,
                    userId = item.userId,
                    amount = item.amount,
                    amountWithCurrency = amountWithCurrency,
                    currency = currency,
                    idString = idString,
                    iconRes = iconRes,
                    creationDate = item.creationDate,
                    isVerified = item.isVerified,
                    isCanceled = isCancel,
                    operationDetails = item,
                    isDeposit = false,
                    type = item.type
                )
            )
        }
        return result
    }

    /**
     * Detail model for one transaction; amountString joins prefix, formatted amount, a space and
     * the symbol, so "-", "10.00" and "$" give "-10.00 $". Unlike mapItems, isDeposit is copied
     * from the item here.
     */
    suspend fun buildItem(item: TransactionItem): OperationDetails {
        val idString = item.operationId.toString()
        // userIdString holds the cashier id from prefs, while userId keeps the item's own user id.
        val userId = dataPref.getCashId().toString()

        val formattedAmount = formatAmount(item.amount)
        val amountString = item.type.prefix +
                formattedAmount + " " + dataPref.currencySymbol
        // authorizedOk carries the cashier's name from prefs.
        val authorizedOk = dataPref.cashierName

        val operationType = getOperationName(item.type)
        val stateName = getStateName(item.type)
        val stateColor = getStatusColor(item.type)

        return OperationDetails(
            id = item.id,
            userId = item.userId,
            creationDate = item.creationDate,
            idString = idString,
            authorizedOk = authorizedOk,
            userIdString = userId,
            amountString = amountString,
            operationType = operationType,
            stateName = stateName,
            stateColor = stateColor,
            operationDetails = item,
            isVerified = item.isVerified,
            isDeposit = item.isDeposit
        )
    }

    /**
     * Copies details with CANCEL's operation name, state and colour; all text fields are kept,
     * isVerified becomes false and isDeposit true.
     */
    suspend fun buildDetails(details: OperationDetails): OperationDetails {
        val operationType = getOperationName(TransactionType.CANCEL)
        val stateName = getStateName(TransactionType.CANCEL)
        val stateColor = getStatusColor(TransactionType.CANCEL)
        return OperationDetails(
            id = details.id,
            userId = details.userId,
            creationDate = details.creationDate,
            idString = details.idString,
            authorizedOk = details.authorizedOk,
            userIdString = details.userIdString,
            amountString = details.amountString,
            operationType = operationType,
            stateName = stateName,
            stateColor = stateColor,
            operationDetails = details.operationDetails,
            isVerified = false,
            isDeposit = true
        )
    }

    suspend fun getOperationName(transactionType: TransactionType): String {
        val resId = when (transactionType) {
            TransactionType.WITHDRAW -> R.string.transfer_to_player
            TransactionType.DEPOSIT -> R.string.top_up_deposit
            // CANCEL shares the top_up_deposit text with DEPOSIT, so only state and colour tell a
            // cancellation apart.
            TransactionType.CANCEL -> R.string.top_up_deposit
        }
        return stringProvider.getString(resId)
    }

    suspend fun getStateName(transactionType: TransactionType): String {
        // Only CANCEL gives the cancelled text; the other types give successfully.
        val resId = when (transactionType) {
            TransactionType.WITHDRAW -> R.string.successfully
            TransactionType.DEPOSIT -> R.string.successfully
            TransactionType.CANCEL -> R.string.cancelled
        }
        return stringProvider.getString(resId)
    }

    @JvmName("placeholderItems")
    fun createPlaceholderItems(): ArrayList<HistoryItem> = Companion.createPlaceholderItems()

    companion object {
        // Colour resource for a state, callable without an instance: error_600 for CANCEL,
        // success_600 otherwise.
        @JvmStatic
        fun getStatusColor(transactionType: TransactionType): Int {
            return when (transactionType) {
                TransactionType.WITHDRAW -> R.color.success_600
                TransactionType.DEPOSIT -> R.color.success_600
                TransactionType.CANCEL -> R.color.error_600
            }
        }

        // Five rows with empty text, zero amount and ids, icon 0 and DEPOSIT type; each gets its
        // own TransactionItem.
        @JvmStatic
        fun createPlaceholderItems(): ArrayList<HistoryItem> {
            val items = ArrayList<HistoryItem>()
            repeat(5) {
                items.add(
                    HistoryItem(
                        id = "",
                        userId = 0L,
                        amount = 0.0,
                        amountWithCurrency = "",
                        currency = "",
                        idString = "",
                        iconRes = 0,
                        creationDate = "",
                        isVerified = false,
                        isCanceled = false,
                        operationDetails = TransactionItem(
                            "",
                            0L,
                            0.0,
                            0L,
                            TransactionType.DEPOSIT,
                            "",
                            false,
                            false
                        ),
                        isDeposit = true,
                        type = TransactionType.DEPOSIT
                    )
                )
            }
            return items
        }
    }
}
