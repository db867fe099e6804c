package core

import app.core.FinanceRepository
import app.core.TransactionsRepository
import java.time.LocalDate

/**
 * A use case over one data source of a screen. kind tells the sources apart where the caller
 * passes one (the DI graph gives 10 and 12 for its other sources); 0 is a repository.
 */
class RepositoryUseCase @JvmOverloads constructor(
    val source: Any,
    val kind: Int = 0,
) {
    /** The cash desk's deposits of the period, from a TransactionsRepository source. */
    suspend fun transactions(from: LocalDate, to: LocalDate) =
        (source as TransactionsRepository).fetchByDateRange(from, to)

    /** The payout of the withdrawal code for the player of the token, from a FinanceRepository source. */
    fun confirmOperation(token: String?, code: String?) =
        (source as FinanceRepository).payout(code.orEmpty(), token.orEmpty())
}
