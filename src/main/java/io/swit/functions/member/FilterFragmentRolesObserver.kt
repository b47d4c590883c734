package io.swit.functions.member

/**
 * Filter colors are refreshed before the level filter takes the new list.
 */
class FilterFragmentRolesObserver(private val fragment: MemberFilterContainBottomSheetDialog.FilterFragment) :
    Function1<ArrayList<String>, Unit> {
    override fun invoke(list: ArrayList<String>) {
        MemberFilterContainBottomSheetDialog.FilterFragment.refreshFilterColors(fragment)
        MemberFilterContainBottomSheetDialog.FilterFragment.updateLevelFilter(
            fragment,
            list
        )
    }
}
