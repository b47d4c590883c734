package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Switches the view type to assign and dismisses the sheet.
 */
internal class AssignChoiceAction(
    private val fragment: ProjectContainFragment,
    private val sheet: BottomSheetDialog,
) : () -> Unit {
    override fun invoke() {
        // Same order as the bucket action: post the view type first, then close the sheet.
        fragment.taskViewModel.postViewType("assign")
        sheet.dismiss()
    }
}
