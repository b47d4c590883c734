/*
 * Fills a numeric custom-field input sheet with its label, its current value and a
 * currency-formatted hint, checks typing against a number pattern, then shows the dialog. One
 * predicate drives both the text watcher and the action button's first enabled state. The action
 * button submits through UpdateNumericFieldAction, and the icon dismisses the dialog.
 */
package io.swit.functions.project.task.detail

import app.databinding.ButtonInputBinding
import app.utils.onClick
import app.sydabex.TaskBindingAdapters
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.TaskCustomFieldContent
import java.util.regex.Pattern
import app.nav.args.ValidationTextWatcher

internal class CustomFieldEditBinder(val taskField: TaskCustomFieldContent, val overview: OverviewInTaskDetailFragment) : (ButtonInputBinding, BottomSheetDialog) -> Unit {
    override fun invoke(p1: ButtonInputBinding, p2: BottomSheetDialog) {
        p1.let { s ->
            s.labelView.text = taskField.name
            // Only the first data entry's value is shown; with no data the field starts empty.
            s.inputText.setText(taskField.taskDatas.firstOrNull()?.dataValue ?: "")
            s.inputText.requestFocus()
            s.inputText.hint = TaskBindingAdapters.formatCurrencyValue("", taskField.format, p2.context)
            // Optional sign, up to 15 integer digits and up to two decimals
            val numberPattern = Pattern.compile("([-]?)\\d{1,15}+((\\.\\d{0,2})?)")
            val predicate = PatternMatchPredicate(numberPattern)
            s.inputText.addTextChangedListener(ValidationTextWatcher(s, predicate))
            // Puts the cursor at the end of the pre-filled text.
            s.inputText.setSelection(s.inputText.text.length)
            // Computed here because the watcher was added after setText, so it has not seen the
            // starting text; empty text also enables the button.
            s.actionButton.isEnabled = s.inputText.text.toString().isEmpty() || predicate.invoke(s.inputText.text.toString())
            s.iconView.onClick(DismissDialogAction(p2))
            s.actionButton.onClick(UpdateNumericFieldAction(s, overview, taskField, p2))
        }
        // The dialog is shown only after all listeners are attached.
        p2.show()
    }
}
