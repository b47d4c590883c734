/*
 * Fills a bottom-sheet text editor for a custom field's value and shows it. One layout serves both
 * adding and editing: isNew picks the title and button labels, and the input is prefilled with
 * text with the cursor at its end. The button hands the work to SubmitInputTextAction along with
 * the field content, extra and allowSubtasks.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import app.databinding.SearchBarBinding
import app.nav.args.BottomSheetShowListener
import app.nav.args.ButtonEnableWatcher
import app.utils.onClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.TaskCustomFieldContent

class CustomFieldEditDialog(
    private val fragment: OverviewInTaskDetailFragment,
    private val allowSubtasks: Boolean,
    private val isNew: Boolean,
    private val text: String,
    private val extra: String,
    private val content: TaskCustomFieldContent
) : (SearchBarBinding, BottomSheetDialog) -> Unit {
    override fun invoke(binding: SearchBarBinding, dialog: BottomSheetDialog) {
        binding.apply {
            titleText.setText(if (isNew) R.string.add_text else R.string.edit_text)
            // No line cap and multi-line mode, so longer field text wraps instead of staying on
            // one line.
            searchInput.maxLines = Int.MAX_VALUE
            searchInput.isSingleLine = false
            searchInput.setHint(R.string.text)
            searchInput.setText(text)
            // Places the cursor after the last character; for an empty text this is position 0.
            searchInput.setSelection(text.length)

            searchInput.addTextChangedListener(ButtonEnableWatcher(this))
            button.setText(if (isNew) R.string.add_btn else R.string.save)

            // A new SubmitInputTextAction is built on each click and called with the button, so it
            // gets the binding as it is at click time.
            button.onClick { SubmitInputTextAction(binding, dialog, fragment, allowSubtasks, isNew, extra, content)(button) }
        }
        // Set before show() so the listener fires for this showing.
        dialog.setOnShowListener(BottomSheetShowListener(binding, 0))
        dialog.show()
    }
}
