package app.core

/**
 * The money operation a screen works on. id is what travels in bundles (KEY_FIND_USER_TARGET) and
 * in OperationConfirmModel.operationType.
 */
enum class DepositType(@JvmField val id: Int) {
    DEPOSIT(1),
    WITHDRAW(2),
    PARTNER_CHECK(3),
    PARTNER(4);

    companion object {
        @JvmField
        val byId: Map<Int, DepositType> = entries.associateBy { it.id }

        /** Looked up by the operation type of a confirmation, which carries the same id. */
        @JvmField
        val byValue: Map<Int, DepositType> = byId
    }
}
