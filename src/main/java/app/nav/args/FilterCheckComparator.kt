/*
 * Compares the isFilterCheck values in reverse order, so larger values, such as true for booleans,
 * sort first.
 */
package app.nav.args

import io.swit.base.database.model.TagOrProject
import java.util.Comparator

class FilterCheckComparator : Comparator<TagOrProject> {
  override fun compare(tag1: TagOrProject, tag2: TagOrProject): Int {
    return compareValues(tag2.isFilterCheck, tag1.isFilterCheck)
  }
}
