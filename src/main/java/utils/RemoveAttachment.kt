package utils

import androidx.fragment.app.Fragment
import app.ui.actions.AlertDialogBuilder
import io.swit.R

/** Asks with the app's delete-file dialog whether to remove an attachment; [onRemove] runs once the user confirms. */
fun removeAttachment(fragment: Fragment, onRemove: () -> Unit) {
    AlertDialogBuilder(fragment.requireContext()).apply {
        setTitle(R.string.mob_delete_file)
        setMessage(R.string.mob_delete_file_desc)
        multiButton {
            addButton(R.string.no_option)
            addButton(R.string.yes_option, 2) { onRemove() }
        }
        show()
    }
}
