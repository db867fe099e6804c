package app.core

/**
 * One deposit of the limit history. The limit history lists operations of the same form as the
 * operation history and goes through the same TransactionMapper, so it is read as one.
 */
typealias LimitHistoryResultApiModel = OperationResponse
