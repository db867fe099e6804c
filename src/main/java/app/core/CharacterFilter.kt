package app.core

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops typed characters a field does not take: [mode] 1 keeps letters and digits (promo code),
 * 2 keeps letters, spaces, hyphens and apostrophes (names), 3 keeps digits and dots (dates).
 */
class CharacterFilter(private val mode: Int) : InputFilter {

    private fun accepts(c: Char): Boolean = when (mode) {
        1 -> c in 'A'..'Z' || c in 'a'..'z' || c.isDigit()
        2 -> c.isLetter() || c == ' ' || c == '-' || c == '\''
        3 -> c.isDigit() || c == '.'
        else -> true
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) if (accepts(source[i])) kept.append(source[i])
        // null keeps the source unchanged
        return if (kept.length == end - start) null else kept
    }
}
