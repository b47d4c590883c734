/*
 * Callback handed to createCheckList that, when invoked, runs addCheckItemSuspend in the sheet's
 * lifecycle scope once that lifecycle is at least CREATED.
 */
package io.swit.functions.project.task.detail

import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.SearchBarBinding

internal class CreateCheckListAction(
    private val dialog: BottomSheetDialog,
    private val binding: SearchBarBinding,
    private val fragment: OverviewInTaskDetailFragment,
    private val title: String
) : () -> Unit {
    override fun invoke() {
        dialog.lifecycleScope.launchWhenCreated {
            addCheckItemSuspend(binding, fragment, title, dialog)
        }
    }
}
