package app.extensions

/**
 * Adds the item only when the list does not hold it already.
 */
fun <T> MutableList<T>.addUnique(item: T) {
    if (!contains(item)) add(item)
}
