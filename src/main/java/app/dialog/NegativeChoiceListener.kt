package app.dialog

import android.content.DialogInterface

/** Dialog negative-button listener of the choice dialogs; hands the button on to the caller's action. */
class NegativeChoiceListener(
    private val source: Pair<Any, (Int) -> Unit>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        source.second(which)
    }
}
