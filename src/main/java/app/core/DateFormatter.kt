package app.core

/** The attachments' size text as the file mapper writes it (see SizeFormatter, e.g. 1536 -> "1.5 KB"). */
class DateFormatter {
    fun format(bytes: Long): String = SizeFormatter().format(bytes)
}
