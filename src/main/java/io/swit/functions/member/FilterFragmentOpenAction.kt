/*
 * Navigates from the filter container sheet to the filter search sheet and asks it to show the
 * workspace filter type.
 */
package io.swit.functions.member

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.MemberFilterListItem
import androidx.navigation.fragment.NavHostFragment

class FilterFragmentOpenAction(private val fragment: MemberFilterContainBottomSheetDialog.FilterFragment) :
    Function0<Unit> {
    override fun invoke() {
        // The type is passed under the "type" key of the arguments bundle. The null third argument
        // passes no NavOptions, so default navigation options apply.
        NavHostFragment.findNavController(fragment)
            .navigate(
                R.id.action_memberFilterContainBottomSheet_to_memberFilterSearchBottomSheet,
                bundleOf(Pair("type", MemberFilterListItem.TYPE_WORKSPACE)),
                null
            )
    }
}
