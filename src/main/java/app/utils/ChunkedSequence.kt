package app.utils

/**
 * Splits [source] into lists of at most [size] items; yields nothing when [size] is not positive.
 */
class ChunkedSequence<T>(
    val source: Sequence<T>,
    val size: Int
) : Sequence<List<T>> {

    override fun iterator(): Iterator<List<T>> = object : AbstractIterator<List<T>>() {
        private val sourceIterator: Iterator<T> = if (size > 0) source.iterator() else emptyList<T>().iterator()

        override fun computeNext() {
            if (sourceIterator.hasNext())
                setNext(sourceIterator.asSequence().take(size).toList())
            else
                done()
        }
    }
}
