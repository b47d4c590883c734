/*
 * Confirms a bucket delete from a bottom sheet by showing a two-button alert whose second button
 * runs DeleteColumnAction for bucketId.
 */
package io.swit.functions.project

import app.ui.actions.AlertDialogBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog

class DeleteBucketAction(val fragment: ProjectContainFragment, val sheet: BottomSheetDialog, val bucketId: String) : () -> Unit {
    override fun invoke() {
        val action = DeleteColumnAction(fragment, bucketId)
        AlertDialogBuilder(fragment.requireContext()).let {
            it.setTitle(fragment.getString(2132018585))
            it.setMessage(fragment.getString(2132018584))
            it.multiButton { addButton(2132017210); addButton(2132017237, 2) { action() } }
            it.show()
        }
        // Runs right after show(), not after the user answers.
        sheet.dismiss()
    }
}
