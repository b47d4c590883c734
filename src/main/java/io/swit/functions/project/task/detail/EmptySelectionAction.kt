/*
 * Click callback that sends an empty string to onResult and then dismisses the bottom sheet
 * dialog.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog

class EmptySelectionAction(private val onResult: (String) -> Unit,
                           private val dialog: BottomSheetDialog): () -> Unit {
    override fun invoke() {
        onResult("")
        dialog.dismiss()
    }
}
