package app.core

import com.lorrabex.base.domain.language.model.LanguageCode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * An amount as the history lists and the office balance show it (the app's
 * ComponentFactory.formatDecimal): always two decimals, rounded half-even, a space every three
 * digits, after a left-to-right mark that keeps the number in order inside right-to-left text.
 * 1234567.891 gives "\u200e1 234 567.89".
 */
fun formatAmount(value: Double): String {
    val format = DecimalFormat("0.00")
    format.isGroupingUsed = true
    format.groupingSize = 3
    format.decimalFormatSymbols = DecimalFormatSymbols(LanguageCode.ENGLISH.locale).apply {
        decimalSeparator = '.'
        groupingSeparator = ' '
    }
    return "\u200e" + format.format(value)
}
