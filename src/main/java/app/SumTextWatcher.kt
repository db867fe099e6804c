package app

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the sum field a plain decimal amount as the cashier types: a comma becomes a dot, only the
 * first separator stays, at most two decimals are kept, and leading zeros before other digits are
 * dropped ("007" -> "7", ",5" -> "0.5").
 */
class SumTextWatcher(private val field: EditText) : TextWatcher {

    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val text = s.toString()
        val clean = normalize(text)
        if (clean == text) return
        // The replacement triggers this watcher again; the flag ends that second pass at once.
        editing = true
        s.replace(0, s.length, clean)
        field.setSelection(s.length)
        editing = false
    }

    companion object {
        const val MAX_DECIMALS = 2

        @JvmStatic
        fun normalize(text: String): String {
            val unified = text.replace(',', '.').filter { it.isDigit() || it == '.' }
            val dot = unified.indexOf('.')
            var whole = if (dot < 0) unified else unified.substring(0, dot)
            whole = whole.trimStart('0').ifEmpty { if (unified.isEmpty()) "" else "0" }
            if (dot < 0) return whole
            val decimals = unified.substring(dot + 1).replace(".", "").take(MAX_DECIMALS)
            return "$whole.$decimals"
        }
    }
}
