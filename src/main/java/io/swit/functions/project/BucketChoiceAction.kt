package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Switches the view type to bucket and dismisses the sheet.
 */
internal class BucketChoiceAction(
    private val fragment: ProjectContainFragment,
    private val sheet: BottomSheetDialog,
) : () -> Unit {
    override fun invoke() {
        // Posting the view type lets observers of taskColumns switch layout before the sheet
        // closes.
        fragment.taskViewModel.postViewType("bucket")
        sheet.dismiss()
    }
}
