package io.swit.functions.member

/**
 * Filter colors are refreshed before the workspace filter takes the new list.
 */
class FilterFragmentNamesObserver(private val fragment: MemberFilterContainBottomSheetDialog.FilterFragment) :
    Function1<ArrayList<String>, Unit> {
    override fun invoke(list: ArrayList<String>) {
        MemberFilterContainBottomSheetDialog.FilterFragment.refreshFilterColors(fragment)
        MemberFilterContainBottomSheetDialog.FilterFragment.updateWorkspaceFilter(
            fragment,
            list
        )
    }
}
