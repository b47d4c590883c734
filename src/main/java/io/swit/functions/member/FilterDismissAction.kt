/*
 * Closes the member filter dialog when invoked and does nothing else.
 */
package io.swit.functions.member

class FilterDismissAction(private val dialog: MemberFilterBottomSheetDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
