/*
 * Orders strings in their natural order, with null placed before any non-null string.
 */
package io.swit.functions.approval

class StringOrderComparator<T> : Comparator<String> {
    override fun compare(first: String?, second: String?): Int {
        return compareValues(first, second)
    }
}
