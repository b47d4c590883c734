/*
 * Reads the chosen filters from a fragment result bundle, rewrites the fragment's selected filter
 * list and then pushes that list to the filter adapter.
 */
package io.swit.functions.main.noti

import android.os.Bundle
import io.swit.base.database.model.NotificationFilter

/**
 * Applies the filters selected in a fragment result, leaving out the "all" filter.
 */
internal class FilterSelectionApplier(
    private val fragment: NotificationFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        // A missing key yields an empty list, which leads to the adapter being cleared below.
        val selected = bundle.getParcelableArrayList<NotificationFilter>("selectedNotificationFilters") ?: ArrayList()
        fragment.selectedFilters.clear()
        fragment.selectedFilters.addAll(selected.filter { it.id != "NOTIFICATION_FILTER_TYPE_ALL" })
        if (fragment.selectedFilters.isNotEmpty()) {
            // Submits a copy, so later edits to selectedFilters do not change the list the adapter
            // holds.
            fragment.filterAdapter.submitList(fragment.selectedFilters.toList())
        } else {
            // An empty selection, including one that held only the all filter, submits null.
            fragment.filterAdapter.submitList(null)
        }
    }
}
