/*
 * Fills and shows the workspace filter bottom sheet. It seeds the pending workspaceSelection from
 * the confirmed selectedWorkspaceIds, so the sheet opens on the current filter. It then binds the
 * shared workspace adapter to the given workspaces and wires confirm to ConfirmSelectionAction and
 * reset to RefreshClearAction.
 */
package io.swit.functions.saved

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.database.model.Workspace
import app.utils.onClick
import app.utils.toPagedList

class WorkspaceSheetSetup(private val fragment: SavedContainFragment, private val workspaces: List<Workspace>) : (View, BottomSheetDialog) -> Unit {
    override fun invoke(view: View, dialog: BottomSheetDialog) {
        dialog.setContentView(view)
        // Opens fully expanded rather than at peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Clearing first drops picks left over from a sheet closed without confirming.
        fragment.workspaceSelection.clear()
        fragment.workspaceSelection.addAll(fragment.selectedWorkspaceIds)
        view.findViewById<RecyclerView>(R.id.recycler_view).run {
            this.adapter = fragment.workspaceAdapter
        }
        // The list size is passed to toPagedList along with the workspaces.
        fragment.workspaceAdapter.submitList(workspaces.toPagedList(workspaces.size))

        view.findViewById<View>(R.id.confirmBtn).onClick(
            ConfirmSelectionAction(
                fragment,
                dialog
            )
        )
        view.findViewById<View>(R.id.refresh_lay).onClick(RefreshClearAction(fragment))
        // Shown only after the content and click listeners are in place.
        dialog.show()
    }
}
