package io.swit.functions.approval

import io.swit.R
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener

/**
 * Registers the result listener and navigates to the member selection destination, passing the
 * currently selected ids in the arguments bundle.
 */
internal class SelectMemberNavigateAction(
    private val fragment: SelectMemberTeamFragment
) : () -> Unit {

    /**
     * The listener is registered before navigating, so the result sent under "data" from the
     * destination is delivered.
     */
    override fun invoke() {

        // Register a FragmentResultListener to be triggered on the fragment manager which belongs to this instance.
        fragment.setFragmentResultListener("data", SelectMemberResultListener(fragment))

        // Get the current arguments bundle instance instantiated for this fragment instance.
        var navigationBundle = fragment.arguments

        // Append the selected ids, if there is data to be passed.
        if (navigationBundle != null) {

            // Get the selected ids values from the locally cached adapter to be passed to the destination as arguments.
            val selectedIds = arrayListOf<String>()
            val currentFragmentType = fragment.fragmentType

            // The same type mapping is used as when the result comes back: 1 and 6 are members, 5
            // is teams. Other types send an empty list.
            if (currentFragmentType == 1 || currentFragmentType == 6) {

                // The LiveData value may still be null before its first emission, so nothing is
                // added in that case.
                val selectedUserIds = fragment.userAdapter.selectedIdsLiveData.value
                if (selectedUserIds != null)
                    selectedIds.addAll(selectedUserIds)

            } else if (currentFragmentType == 5) {

                val selectedTeamIds = fragment.teamAdapter.selectedIdsLiveData.value
                if (selectedTeamIds != null)
                    selectedIds.addAll(selectedTeamIds)
            }

            // Apply the selected ids list to the argument bundle prior to navigation.
            navigationBundle.putStringArrayList("selected_ids", selectedIds)

        } else {

            // Fall back to an empty bundle when no arguments were set.
            navigationBundle = bundleOf()
        }

        // Navigate to the member selection destination.
        fragment.navigate(R.id.selectMember, navigationBundle)
    }
}
