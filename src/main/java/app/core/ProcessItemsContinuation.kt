package app.core

import java.util.ArrayList

/**
 * Returns initial unchanged only when items is empty; otherwise the first element throws.
 */
private suspend fun processItems(items: List<*>, output: ArrayList<ResultItem>, initial: Any?): Any? {
    var result = initial
    items.forEach { item ->
        // Every element throws: a non-null one fails the cast, a null one the call on it.
        if (item != null) throw ClassCastException()
        val matches: Boolean = throw NullPointerException()
        if (matches) {
            output.add(ResultItem(1, null))
            result = throw NullPointerException()
        }
    }
    return result
}
