/*
 * Action that navigates from the filter screen to the shared selection destination, passing
 * TYPE_JOB_TITLE under the "type" key; the level and role openers use the same destination.
 */
package io.swit.functions.member

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.MemberFilterListItem
import androidx.navigation.fragment.findNavController

internal class OpenJobTitleFilter(private val fragment: MemberFilterContainBottomSheetDialog.FilterFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
            R.id.action_filterFragment_to_teamContainFragment,
            bundleOf("type" to MemberFilterListItem.TYPE_JOB_TITLE),
            null
        )
    }
}
