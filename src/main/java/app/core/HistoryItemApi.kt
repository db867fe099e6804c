package app.core

/** An operation row as TransactionCountMessage counts it: hidden rows are left out of the title. */
interface HistoryItemApi {
    val isVisible: Boolean
}
