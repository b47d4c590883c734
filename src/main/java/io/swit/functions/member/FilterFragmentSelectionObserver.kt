package io.swit.functions.member

/**
 * Filter colors are refreshed before the job title filter takes the new list.
 */
class FilterFragmentSelectionObserver(private val fragment: MemberFilterContainBottomSheetDialog.FilterFragment) :
    Function1<ArrayList<String>, Unit> {
    override fun invoke(list: ArrayList<String>) {
        MemberFilterContainBottomSheetDialog.FilterFragment.refreshFilterColors(fragment)
        MemberFilterContainBottomSheetDialog.FilterFragment.updateJobTitleFilter(
            fragment,
            list
        )
    }
}
