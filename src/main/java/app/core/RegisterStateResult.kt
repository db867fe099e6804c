package app.core

/** What the Register call ended in: the player was created, or the e-mail is already used. */
enum class RegisterStateResult { DONE, EMAIL_USED }
