package app.core

/** The state a view model holds before its first result. */
object InitialState
