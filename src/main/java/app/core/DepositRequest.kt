package app.core

/**
 * How a money operation (deposit, payout) ended, as the confirm dialog tells it: OK, refused by
 * the server (API, with the server's message) or not sent for want of a connection.
 */
enum class DepositRequest {
    OK,
    API,
    CONNECTION,
}
