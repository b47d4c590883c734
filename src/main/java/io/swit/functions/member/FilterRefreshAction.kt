/*
 * Reloads the dialog's filters, then tells the adapter that all its data changed, so every visible
 * row rebinds.
 */
package io.swit.functions.member

class FilterRefreshAction(private val dialog: MemberFilterBottomSheetDialog) : () -> Unit {
    override fun invoke() {
        MemberFilterBottomSheetDialog.reloadFilters(dialog)
        MemberFilterBottomSheetDialog.getAdapter(dialog).notifyDataSetChanged()
    }
}
