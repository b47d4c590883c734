/*
 * Commits the sheet's pending workspace picks as the active filter, reloads the current tab with
 * them, recolors the filter menu, and closes the sheet.
 */
package io.swit.functions.saved

import com.google.android.material.bottomsheet.BottomSheetDialog

class ConfirmSelectionAction(private val fragment: SavedContainFragment, private val dialog: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        // The entries are copied, not aliased, because workspaceSelection is cleared right after.
        fragment.selectedWorkspaceIds.clear()
        fragment.selectedWorkspaceIds.addAll(fragment.workspaceSelection)
        fragment.workspaceSelection.clear()
        (fragment.tabs[fragment.selectedIndex].second as SavedContentFragment).apply {
            reloadForType(fragment.selectedIndex, fragment.selectedWorkspaceIds.toTypedArray())
        }
        fragment.updateMenuColor(fragment.selectedWorkspaceIds.isNotEmpty())
        dialog.dismiss()
    }
}
