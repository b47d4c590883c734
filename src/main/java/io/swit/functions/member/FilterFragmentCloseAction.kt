/*
 * Marks the filter fragment for a refresh, then closes its parent bottom sheet.
 */
package io.swit.functions.member

class FilterFragmentCloseAction(private val fragment: MemberFilterContainBottomSheetDialog.FilterFragment) :
    () -> Unit {
    override fun invoke() {
        MemberFilterContainBottomSheetDialog.FilterFragment.markRefreshRequested(fragment)
        // If parentBottomSheet is null, nothing is dismissed, but the refresh mark stays set.
        fragment.parentBottomSheet
            ?.dismiss()
    }
}
