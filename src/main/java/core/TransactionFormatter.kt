package core

import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Turns the server's timestamps (ISO-8601, with or without an offset) into the local date and the
 * texts the lists show: "dd.MM.yyyy" for a day and "HH:mm" for a time. Text it cannot read is
 * given back as it came.
 */
class TransactionFormatter(private val zone: ZoneId = ZoneId.systemDefault()) {

    private val dayFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

    /** The moment in the device's time zone, or null when the text is no ISO timestamp. */
    fun parse(text: String?): LocalDateTime? {
        if (text.isNullOrBlank()) return null
        return try {
            Instant.parse(text).atZone(zone).toLocalDateTime()
        } catch (_: DateTimeParseException) {
            try {
                OffsetDateTime.parse(text).atZoneSameInstant(zone).toLocalDateTime()
            } catch (_: DateTimeParseException) {
                try {
                    LocalDateTime.parse(text)
                } catch (_: DateTimeParseException) {
                    null
                }
            }
        }
    }

    fun formatDay(text: String?): String = parse(text)?.format(dayFormat) ?: text.orEmpty()

    fun formatTime(text: String?): String = parse(text)?.format(timeFormat) ?: text.orEmpty()

    /** Day and time together, as the details screen shows them. */
    fun formatDateTime(text: String?): String =
        parse(text)?.let { "${it.format(dayFormat)} ${it.format(timeFormat)}" } ?: text.orEmpty()
}
