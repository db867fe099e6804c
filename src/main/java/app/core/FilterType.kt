package app.core

/**
 * Which operations a history list shows. DEPOSIT and WITHDRAW are spelled as the TransactionType
 * they keep; SEARCH keeps those whose text holds the query.
 */
enum class FilterType {
    ALL,
    DEPOSIT,
    WITHDRAW,
    SEARCH,
}
