package app.core

/**
 * Kind of a cash desk operation as the history shows it. prefix goes before the formatted amount:
 * money in for a deposit, money out for a payout, nothing for a cancelled deposit.
 */
enum class TransactionType(val prefix: String) {
    DEPOSIT("+"),
    WITHDRAW("-"),
    CANCEL("");

    companion object {
        /** Move 1 is a deposit and 2 a payout; a cancelled operation reads as CANCEL whatever its move. */
        @JvmStatic
        fun of(move: Int?, cancelled: Boolean): TransactionType = when {
            cancelled -> CANCEL
            move == 2 -> WITHDRAW
            else -> DEPOSIT
        }
    }
}
