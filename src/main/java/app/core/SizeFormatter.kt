package app.core

import java.util.Locale

/** File sizes as shown in the chat: bytes, KB, MB or GB with one decimal (e.g. 1536 -> "1.5 KB"). */
class SizeFormatter {
    fun format(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }
}
