package io.swit.functions.saved

/**
 * Drops the sheet's unconfirmed workspace picks, turns the menu color off, and redraws the list;
 * selectedWorkspaceIds is left as is.
 */
class RefreshClearAction(private val fragment: SavedContainFragment) : () -> Unit {
    override fun invoke() {
        fragment.workspaceSelection.clear()
        fragment.updateMenuColor(false)
        fragment.workspaceAdapter.notifyDataSetChanged()
    }
}
