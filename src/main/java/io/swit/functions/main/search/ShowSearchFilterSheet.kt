/*
 * Opens the search filter bottom sheet for a loaded company. It passes the fragment's current
 * filter and a plan type derived from the company's chat and task flags. A null company shows
 * nothing.
 */
package io.swit.functions.main.search

import androidx.core.os.bundleOf
import io.swit.base.database.model.Company

class ShowSearchFilterSheet(
    private val fragment: AllSearchFragment
): (Company?) -> Unit {

    override fun invoke(search: Company?) {
        if (search != null) {
            val searchFilterFragment = SearchFilterBottomSheetFragment()

            val isSearchChat  = search.isChat
            val isSearchTask = search.isTask
            val searchFilter = fragment.searchFilter

            // planType is chat when only isChat is set, task when only isTask is set, and hub when
            // both flags are set or neither is.
            searchFilterFragment.arguments = bundleOf(
                "searchFilter" to searchFilter,
                "planType" to "${when {
                    isSearchChat && !isSearchTask -> "chat"
                    !isSearchChat && isSearchTask -> "task"
                    else -> "hub"
                }}"
            )

            // The tag is the same searchFilter string that SetupFilterListeners uses as its result
            // key.
            searchFilterFragment.show(fragment.childFragmentManager, "searchFilter")
        }
    }
}
