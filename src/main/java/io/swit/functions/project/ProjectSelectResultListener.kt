/*
 * Stores the picked project's ID and name on the fragment, shows the name as the only header row,
 * and rebuilds the copy list.
 */
package io.swit.functions.project

import android.os.Bundle
import io.swit.base.database.model.HeaderType

/**
 * Fragment Result Listener for project selection.
 */
internal class ProjectSelectResultListener(
    private val fragment: ProjectAndBucketCopyFragment
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        // Missing keys fall back to empty strings, so searchText and selectedTitle never become
        // null.
        fragment.searchText = result.getString("selectedPrjID") ?: ""
        fragment.selectedTitle = result.getString("selectedPrjName") ?: ""
        fragment.headerAdapter.submitList(
            listOf(
                HeaderType(
                    fragment.selectedTitle,
                    "copy_bueckt"
                )
            )
        )
        // Copying a bucket into a project other than its own builds the list from an empty
        // selection with the flag on. Otherwise the stored copyList is used with the flag off.
        if (fragment.args.type == "copy_bueckt" &&
            fragment.args.prjID != fragment.searchText
        ) {
            fragment.copyAdapter.submitList(
                fragment.projectViewModel
                    .getCopyList(fragment.requireContext(), arrayListOf(), true)
            )
        } else {
            fragment.copyAdapter.submitList(
                fragment.projectViewModel
                    .getCopyList(fragment.requireContext(), fragment.copyList, false)
            )
        }
    }
}
