/*
 * Passes the user adapter's selected ids back as the "selected_ids" fragment result, then
 * navigates up. A live data with no value sends null.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

internal class SelectedIdsResultAction(
    private val fragment: NavigateTeamDetailFragment,
) : Function0<Unit> {
    override fun invoke() {
        val selectedIds = fragment.accountUserAdapter.selectedIdsLiveData.value
        fragment.setFragmentResult("selected_ids", bundleOf("selected_ids" to selectedIds))
        fragment.navigateUp()
    }
}
