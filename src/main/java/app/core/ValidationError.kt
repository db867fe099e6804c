package app.core

/** A failed contact check, carrying the string id of its message. */
class ValidationError(@JvmField val errorResId: Int)
