package app.ui.workspace

import java.util.Comparator

// Orders pairs by the rank that their first value has in rankMap
internal class PriorityComparator<T>(private val rankMap: Map<Any?, Int?>) : Comparator<Any?> {
    /**
     * Missing ranks are null, which compareValues sorts before any number; e.g. null before 0.
     */
    override fun compare(a: Any?, b: Any?) = compareValues(rankMap[(a as Pair<*, *>).first], rankMap[(b as Pair<*, *>).first])
}
