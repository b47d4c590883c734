/*
 * Returns the adapter's selected IDs as selected_ids under the result key data, then navigates up;
 * the value is put as is, even when it is null.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class NavigateTeamSelectionReturn(private val fragment: NavigateTeamFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            setFragmentResult("data", selectAdapter.selectedIdsLiveData.value.let { bundleOf("selected_ids" to it) })
            navigateUp()
        }
    }
}
