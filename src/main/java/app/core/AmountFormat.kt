package app.core

import java.util.Locale

/** An amount as the money screens show it: two decimals, a dot as separator (25.5 -> "25.50"). */
fun Double.amountFormat(): String = String.format(Locale.US, "%.2f", this)
