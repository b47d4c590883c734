/*
 * Opens the system file picker from the related-items fragment, using the same multi-select,
 * any-type GET_CONTENT intent as the task detail screen. It first calls skipLockscreen on the
 * application singleton, then launches the picker and dismisses the bottom sheet.
 */
package io.swit.functions.project.task.detail

import io.swit.SwitApplication
import com.google.android.material.bottomsheet.BottomSheetDialog

import android.content.Intent

internal class PickAttachmentAction(
    private val fragment: RelatedInTaskDetailFragment,
    private val bottomSheet: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        SwitApplication.getInstance().skipLockscreen()
        fragment.filePickerLauncher.launch(
            Intent(Intent.ACTION_GET_CONTENT).apply {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }
        )
        bottomSheet.dismiss()
    }
}
