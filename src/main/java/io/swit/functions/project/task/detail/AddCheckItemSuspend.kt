/*
 * Ends adding a checklist item: clears the search input, shows a short toast built from the added
 * title, then dismisses the bottom sheet.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.SearchBarBinding

internal suspend fun addCheckItemSuspend(
    binding: SearchBarBinding,
    fragment: OverviewInTaskDetailFragment,
    title: String,
    dialog: BottomSheetDialog
) {
    // Any exception here is caught and dropped, and the steps after the failing one are skipped.
    try {
        binding.searchInput.setText("")
        val msg  = fragment.getString(R.string.mob_checklist_added, title)
        Toast.makeText(fragment.requireActivity(), msg, Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    } catch (e: Exception) {
    }
}
