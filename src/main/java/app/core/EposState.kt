package app.core

/**
 * What the EPOS account dialog shows: the accounts to choose from, or an error to report before it
 * closes. Loading is the state before either arrives.
 */
sealed class EposState {

    data object Loading : EposState()

    data class EposAccountList(val accounts: List<Long>) : EposState()

    data class Error(val message: String) : EposState()

    /** The chosen account was linked; the CashPay page can be opened for it. */
    data class TokenReceived(val account: Long) : EposState()
}
