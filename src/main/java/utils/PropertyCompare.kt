package utils

/**
 * True when both values exist and give the same value for [property] (for example the same chID
 * of two view flows).
 */
fun <T : Any, R> isSameByProperty(first: T?, second: T?, property: (T) -> R): Boolean =
    first != null && second != null && property(first) == property(second)
