package app.core

import android.text.InputFilter
import android.text.Spanned

/**
 * Filter of the payout code field. A payout code is a short letter prefix followed by digits
 * (WD1001): letters are upper-cased, spaces and other signs are dropped, and no more than
 * maxLetters letters are accepted, all of them before the first digit.
 */
class CodeInputFilter(private val maxLetters: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val before = dest.subSequence(0, dstart)
        val after = dest.subSequence(dend, dest.length)
        var letters = before.count { it.isLetter() }
        var digitSeen = before.any { it.isDigit() }
        val out = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            when {
                c.isDigit() && after.none { it.isLetter() } -> { out.append(c); digitSeen = true }
                c.isLetter() && !digitSeen && letters < maxLetters && after.none { it.isLetter() } -> {
                    out.append(c.uppercaseChar()); letters++
                }
            }
        }
        // null keeps the typed text as it is.
        return if (out.length == end - start && out.toString() == source.subSequence(start, end).toString()) null else out
    }
}
