/*
 * Confirm action for a bottom-sheet color picker that reports the checked status color from the
 * fragment's adapter to onSelected, then dismisses the sheet.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.ProjectStatusColor

internal class StatusColorSelectAction(
    private val onSelected: (ProjectStatusColor) -> Unit,
    private val fragment: TaskCustomFieldAddFragment,
    private val dialog: BottomSheetDialog
) : Function0<Unit> {
    override fun invoke() {
        val adapter = this.fragment.statusColorAdapter
        // If several colors are checked, the first in list order wins.
        val selectedColor = adapter.getCurrentList().firstOrNull { it.isCheck }
        // Falls back to a default color when nothing is checked
        onSelected(selectedColor ?: ProjectStatusColor())
        this.dialog.dismiss()
    }
}
