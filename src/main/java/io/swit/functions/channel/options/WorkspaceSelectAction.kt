/*
 * Click action for a workspace row in SelectWorkspaceDialog. It flips the row's radio button and
 * stores the workspace on the dialog. If the dialog has a parent bottom sheet, it posts that
 * workspace under REQUEST_KEY_SELECT_WORKSPACE and dismisses the sheet.
 */
package io.swit.functions.channel.options

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import io.swit.R
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.base.database.model.Workspace
import app.binding.BindingViewHolder

internal class WorkspaceSelectAction(
    private val holder: BindingViewHolder<out ViewDataBinding>,
    private val dialog: SelectLocationBottomSheetDialog.SelectWorkspaceDialog,
    private val workspace: Any?
) : () -> Unit {
    override fun invoke() {
        holder.itemView.findViewById<SwitRadioButton>(R.id.radioButton).let {
            it.isChecked = !it.isChecked
        }
        // The cast throws if workspace is a non-null value that is not a Workspace.
        dialog.selectedWorkspace = workspace as Workspace?
        dialog.parentBottomSheet?.let { parent ->
            val ws = dialog.selectedWorkspace
            parent.setFragmentResult("REQUEST_KEY_SELECT_WORKSPACE", bundleOf("ws" to ws))
            parent.dismiss()
        }
    }
}
