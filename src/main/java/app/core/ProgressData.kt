package app.core

/**
 * The office's limit card: title (the limit line), subtitle (the balance line) and value, the
 * share of the limit used, in percent.
 */
class ProgressData(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val value: Int,
)
