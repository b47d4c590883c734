package app.nav.args

import io.swit.base.database.model.SubtaskHierarchy
import java.util.Comparator

/**
 * Orders by depth, with shallower hierarchies first; any element that is not a SubtaskHierarchy
 * throws ClassCastException.
 */
class SubtaskDepthComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as SubtaskHierarchy).depth, (b as SubtaskHierarchy).depth)
}
