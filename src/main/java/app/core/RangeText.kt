package app.core

/** The picked period's two ends as the history screen writes them. */
data class RangeText(val start: String, val end: String)
