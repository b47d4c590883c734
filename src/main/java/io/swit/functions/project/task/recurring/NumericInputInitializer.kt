/*
 * Restricts a dialog's SwitEditText to number entry by setting its input type to the numeric
 * class, which brings up a numeric keyboard.
 */
package io.swit.functions.project.task.recurring

import android.text.InputType
import app.ui.actions.AlertDialogBuilder
import io.swit.base.customviews.component.SwitEditText
internal object NumericInputInitializer :
    Function2<AlertDialogBuilder, SwitEditText, Unit>
{
    override fun invoke(
        builder: AlertDialogBuilder,
        view: SwitEditText
    ) {
        view.inputType = InputType.TYPE_CLASS_NUMBER
    }
}
