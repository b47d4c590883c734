package arrayutil

/**
 * Creates an untyped array and casts it, so the element type is unchecked at runtime; a negative
 * capacity throws.
 */
internal fun <E> arrayOfNulls(capacity: Int): Array<E?> =
    if (capacity < 0) throw IllegalArgumentException("capacity must be non-negative.") else kotlin.arrayOfNulls<Any?>(capacity) as Array<E?>

fun <T> Array<T?>.copyResize(newSize: Int): Array<T?>{
    return copyOf(newSize)
}

fun <E> Array<E?>.clearAt(i: Int){
    this[i] = null
}

/**
 * endIndex is exclusive; when startIndex is at or past endIndex, nothing changes.
 */
fun <E> Array<E?>.clearRange(startIndex: Int, endIndex: Int) {
    for (index in startIndex until endIndex) {
        this[index] = null
    }
}
