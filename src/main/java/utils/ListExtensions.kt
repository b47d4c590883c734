package utils

/**
 * Adds the item at the end of the list.
 */
fun <T> MutableList<T>.appendItem(item: T) {
    add(item)
}

/**
 * Adds every item at the end of the list, in order.
 */
fun <T> MutableList<T>.appendAll(items: Iterable<T>) {
    addAll(items)
}
