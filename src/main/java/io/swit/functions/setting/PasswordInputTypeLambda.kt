/*
 * A shared callback given a dialog builder and its edit text; only the edit text is changed.
 */
package io.swit.functions.setting

import android.text.InputType
import app.ui.actions.AlertDialogBuilder
import io.swit.base.customviews.component.SwitEditText

// Makes the dialog's input field a password field.
internal object PasswordInputTypeLambda : (AlertDialogBuilder, SwitEditText) -> Unit {
    override fun invoke(builder: AlertDialogBuilder, editText: SwitEditText) {
        // The text class plus the password variation masks the typed characters.
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
