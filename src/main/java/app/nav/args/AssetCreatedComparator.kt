/*
 * Sorts Assets by their created value in descending order, so larger created values come first.
 */
package app.nav.args

import io.swit.base.database.model.Asset
import java.util.Comparator

class AssetCreatedComparator<T> : Comparator<T> {
  override fun compare(lhs: T, rhs: T): Int {
    // An element that is not an Asset makes this cast throw ClassCastException.
    lhs as Asset
    rhs as Asset
    return compareValues(rhs.created, lhs.created)
  }
}
