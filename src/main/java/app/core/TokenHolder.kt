package app.core

/**
 * The marker the DI files hand to the registration repository (7, 8) and the log-out view model
 * (28); kind says which one it stands for. Nothing reads more of it.
 */
class TokenHolder(val kind: Int)
