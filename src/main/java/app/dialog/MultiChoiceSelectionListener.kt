/*
 * Keeps a shared list of checked row positions in step with a multi-choice dialog: checking
 * appends the position, unchecking removes it if present.
 */
package app.dialog

import android.content.DialogInterface

/** Dialog selection listener for multi-choice mode. */
class MultiChoiceSelectionListener(
    private val selectedIndices: MutableList<Int>
) : DialogInterface.OnMultiChoiceClickListener {

    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        if (isChecked) {
            selectedIndices.add(which)
            return
        }
        if (selectedIndices.contains(which)) {
            selectedIndices.remove(which)
        }
    }
}
