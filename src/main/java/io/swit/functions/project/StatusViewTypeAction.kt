/*
 * Sets the task view type to statuses and then dismisses the bottom sheet that offered the choice.
 */
package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class StatusViewTypeAction(private val fragment: ProjectContainFragment, private val dialog: BottomSheetDialog) : Function0<Unit> {
    override fun invoke() {
        fragment.taskViewModel.postViewType("statuses")
        dialog.dismiss()
    }
}
