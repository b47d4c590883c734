/*
 * Sets up the subject bottom sheet: it remembers the sheet on the fragment, wires each subject
 * button to one shared click listener, then shows the sheet.
 */
package io.swit.functions.setting

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.TextListBinding

internal class SelectFeedSubjectDialogBuilder(
    private val fragment: SelectFeedSubjectFragment
) : Function2<TextListBinding, BottomSheetDialog, Unit> {
    override fun invoke(binding: TextListBinding, dialog: BottomSheetDialog) {
        val clickListener = FeedSubjectClickListener(fragment, dialog)
        // Stored so that SelectFeedSubjectClickAction can later dismiss this sheet through btmDlg.
        fragment.btmDlg = dialog

        // IDs are looked up in the fragment's view, not the dialog's; each must resolve to a
        // TextView there, or the cast throws.
        SelectFeedSubjectFragment.getSubjectButtonIds(fragment).forEach {
            (fragment.view?.findViewById<View>(it) as TextView).setOnClickListener(clickListener)
        }
        dialog.show()
    }
}
