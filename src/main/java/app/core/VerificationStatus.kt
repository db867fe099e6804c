package app.core

/**
 * The cashier's activation request as the status screen shows it. The server's Status is 1
 * created (files not sent yet), 2 sent (in review), 3 approved, 4 rejected; no request, or one
 * whose files are still to be sent, is NONE (the steps are shown).
 */
data class VerificationStatus(val step: Step, val code: String?) {
    enum class Step { NONE, CREATED, SENT, REJECTED, BLOCKED, APPROVED }

    companion object {
        fun of(status: RequestStatus): VerificationStatus = VerificationStatus(
            when (status.getStatus()) {
                2 -> Step.SENT
                3 -> Step.APPROVED
                4 -> Step.REJECTED
                else -> Step.NONE
            },
            status.getCode()
        )
    }
}
