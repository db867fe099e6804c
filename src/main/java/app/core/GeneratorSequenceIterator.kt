/*
 * Iterates a GeneratorSequence lazily: hasNext and next compute an element only when none is
 * pending, and a null result ends the iteration for good.
 */
package app.core

class GeneratorSequenceIterator<T : Any>(private val generator: GeneratorSequence<T>) : Iterator<T> {
    /**
     * -2 means not started, -1 means the last value was taken, 0 means finished, and 1 means a
     * value is pending.
     */
    private var state: Int = -2

    var nextValue: T? = null

    private fun computeNext() {
        this.nextValue = if (state == -2) generator.b.invoke() else generator.c.invoke(nextValue!!)
        this.state = if (nextValue == null) 0 else 1
    }

    public override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    public override fun next(): T {
        if (state < 0) computeNext()

        if (state == 0) throw NoSuchElementException()
        @Suppress("UNCHECKED_CAST")
        val result = nextValue as T
        this.state = -1
        return result
    }
}
