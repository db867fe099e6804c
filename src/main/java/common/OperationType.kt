package common

/**
 * The kinds of cash operation: the office shows a button for each of DEPOSIT, DEPOSIT_EPOS and
 * WITHDRAW the cashier may use, and the history marks a row DEPOSIT or, once cancelled, CANCEL.
 */
enum class OperationType {
    DEPOSIT,
    DEPOSIT_EPOS,
    WITHDRAW,
    CANCEL,
}
