package io.swit.functions.approval

import io.swit.R
import android.view.View
import android.widget.TextView

/**
 * Clears the search history for the current fragment type, refreshes the search and hides the
 * clear button.
 */
internal class ClearRecentHistoryAction(private val fragment: SelectMemberTeamFragment) : () -> Unit {

    override fun invoke() {

        // Determine the destination type which is currently displaying the view.
        val fragmentType = fragment.fragmentType

        // based on the current fragment type, the clear search method is invoked with the correct tag value.
        if (fragmentType == 5) {

            // The history tag is the fragment's class simple name followed by the type number.
            // Type 5 uses the class name with 5 appended.
            fragment.approvalListViewModel.clearSearchHistory("${fragment.javaClass.simpleName}$fragmentType")
            fragment.searchTeams(fragment.searchText)

        } else if (fragmentType == 1 || fragmentType == 6) {

            // Types 1 and 6 get separate histories because the type is part of the tag.
            fragment.approvalListViewModel.clearSearchHistory("${fragment.javaClass.simpleName}$fragmentType")
            fragment.searchUsers(fragment.searchText)
        }

        // Hide the clear search button.
        val clearButtonView = fragment.requireView().findViewById<TextView>(R.id.tvClearRecent)
        clearButtonView.visibility = View.GONE
    }
}
