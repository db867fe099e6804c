package app.core

/** The server's refusal text of a verification request. */
data class ErrorResponse(val errorMessage: String?)
