/*
 * Splits source.text into the ranges between delimiter matches, starting at the clamped start
 * index; hasNext and next compute each range lazily through findNext.
 */
package app.core

import java.util.NoSuchElementException

internal class RegexMatchIterator(
    private val source:TokenIterable
) : Iterator<IntRange> {
    private var count = 0
    /**
     * -1 means the next range is not computed yet, 0 means iteration has ended, and 1 means
     * nextRange is ready.
     */
    private var state = -1
    private var offset = source.startIndex.clampTo(source.text.length)
    private var nextSearchIndex = offset
    private var nextRange:IntRange? = null

    fun findNext() {
        val nextNextStart = nextSearchIndex
        // A negative search index means the final range was already produced.
        if(nextNextStart < 0){
            state = 0
            nextRange = null
            return
        }

        // A positive limit caps the number of ranges; the last one takes the rest of the text
        val limit = source.endIndex


        // With limit 2, the second call counts to 2 and takes offset to the end, which gives at
        // most two ranges.
        if(!(limit > 0 && ++count >= limit) && nextNextStart <= source.text.length) {
            val match = source.delimiterSet.invoke(source.text, nextNextStart)
            if (match == null) {
                nextRange =  IntRange(offset, source.text.lastCharIndex())
                nextSearchIndex = -1
            } else {
                val index = match.first
                val length = match.second
                nextRange = exclusiveRange(offset, index)
                offset = index + length
                // An empty match moves the search one past it, so the same position is not matched
                // forever.
                nextSearchIndex = offset + if (length == 0) 1 else 0
            }
            state = 1
        }else{
            nextRange =  IntRange(offset, source.text.lastCharIndex())
            nextSearchIndex = -1
            state = 1
        }
}
    override fun hasNext(): Boolean {
        if (state == -1)
            findNext()
        return state == 1
    }
    override operator fun next():IntRange{
        if(state == -1)
            findNext()
        if (state == 0)
            throw NoSuchElementException()
        val result = nextRange
        nextRange = null
        state = -1

        return result as IntRange

    }
}
