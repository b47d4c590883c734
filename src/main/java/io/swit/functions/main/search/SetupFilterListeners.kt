/*
 * Wires up the search filter flow. It registers the fragment's filter-result listener under the
 * searchFilter key, then loads the company and passes it to ShowSearchFilterSheet, which opens the
 * filter sheet.
 */
package io.swit.functions.main.search

import app.utils.suspendLaunchWhenCreatedOnNullable

class SetupFilterListeners(
    private val fragment: AllSearchFragment
) : () -> Unit {
    override fun invoke() {
        // Because the listener is scoped to viewLifecycleOwner, it is removed when the fragment's
        // view is destroyed.
        fragment.childFragmentManager.setFragmentResultListener(
            "searchFilter",
            fragment.viewLifecycleOwner,
            fragment.applySearchFilterListener()
        )

        fragment.suspendLaunchWhenCreatedOnNullable(
            LoadCompanyCoroutine(fragment),
            ShowSearchFilterSheet(fragment)
        )
    }
}
