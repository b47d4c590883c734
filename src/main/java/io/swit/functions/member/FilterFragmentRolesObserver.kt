/*
 * Receives each emitted list of filter items, refreshes the fragment's filter colours, and passes
 * the list unchanged to updateLevelFilter.
 */
package io.swit.functions.member

import io.swit.base.database.model.MemberFilterListItem

class FilterFragmentRolesObserver(private val fragment: MemberFilterContainBottomSheetDialog.FilterFragment) :
    Function1<ArrayList<MemberFilterListItem>, Unit> {
    override fun invoke(list: ArrayList<MemberFilterListItem>) {
        // Colours are refreshed first, then the filter row is updated with the list.
        MemberFilterContainBottomSheetDialog.FilterFragment.refreshFilterColors(fragment)
        MemberFilterContainBottomSheetDialog.FilterFragment.updateLevelFilter(
            fragment,
            list
        )
    }
}
