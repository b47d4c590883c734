/*
 * Orders shared assets newest first by sharedDate; with the arguments swapped, null dates sort
 * after non-null ones.
 */
package app.filebox.navigation

import io.swit.base.database.model.SharedAssetInfo

class SharedDateComparator<T> : Comparator<SharedAssetInfo> {

    override fun compare(n1: SharedAssetInfo, n2: SharedAssetInfo): Int {

        return compareValues(n2.sharedDate, n1.sharedDate)

    }

}
