package app.core

/** Who signs in to the support chat: the cashier with the cash-desk token, or an anonymous visitor. */
enum class UserRole(val type: String) {
    USER("User"),
    ANONYMOUS("Anonymous"),
}
