package app.core

/** Joins the parts of a display text in order, e.g. a sign, an amount and a separator. */
object StringConcat {
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}
