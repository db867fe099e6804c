package app.core

import android.text.InputFilter
import android.text.Spanned

/** The e-mail (login) of the contact step takes no whitespace and at most 254 characters. */
class RegisterInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) if (!source[i].isWhitespace()) kept.append(source[i])
        val room = 254 - (dest.length - (dend - dstart))
        val result = if (kept.length > room) kept.substring(0, maxOf(room, 0)) else kept
        return if (result.length == end - start) null else result
    }
}
