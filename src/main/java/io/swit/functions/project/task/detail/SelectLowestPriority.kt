/*
 * Picks the Lowest priority by passing that fixed string to the callback, then closes the bottom
 * sheet.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class SelectLowestPriority(private val onSelected: (String) -> Unit,private val dialog: BottomSheetDialog): () -> Unit {
    override fun invoke() {
        onSelected("Lowest")
        dialog.dismiss()
    }
}
