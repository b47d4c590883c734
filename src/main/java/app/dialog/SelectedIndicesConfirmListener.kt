package app.dialog

import android.content.DialogInterface

/** Dialog confirm listener for current selected indices list. */
class SelectedIndicesConfirmListener(
    private val source: Pair<Any, (Array<Int>) -> Unit>,
    private val selectedIndices: List<Int>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Reports the indices as they stand when confirm is pressed, including changes made
        // through the shared list.
        source.second(selectedIndices.toTypedArray())
    }
}
