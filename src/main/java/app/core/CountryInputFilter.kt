package app.core

import android.text.InputFilter
import android.text.Spanned

/** The country search takes a name or a dialling code: letters, digits, spaces, '-' and '+'. */
class CountryInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c.isLetterOrDigit() || c == ' ' || c == '-' || c == '+') kept.append(c)
        }
        return if (kept.length == end - start) null else kept
    }
}
