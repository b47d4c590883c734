/*
 * Forwards each text change of the watched field to the add-task fragment so it can re-evaluate
 * its ghost menu.
 */
package app.ui.channel

import android.text.Editable
import android.text.TextWatcher
import io.swit.functions.channel.options.AddTaskFragment

class AddTaskTextWatcher(
    private val fragment: AddTaskFragment
) : TextWatcher {
    override fun beforeTextChanged(through: CharSequence?, start: Int, count: Int, after: Int) {
        // Unused
    }

    override fun onTextChanged(through: CharSequence?, start: Int, before: Int, count: Int) {
        // Called on every change, so the menu follows each edit.
        fragment.refreshGhostMenu()
    }

    override fun afterTextChanged(editable: Editable?) {
        // Unused
    }
}
