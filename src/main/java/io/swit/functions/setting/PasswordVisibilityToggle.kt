/*
 * Toggles password visibility: it flips the checkbox and then picks the transformation from the
 * new state, masking the text when unchecked and showing it plain when checked.
 */
package io.swit.functions.setting

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import app.databinding.FormScrollBinding2

internal class PasswordVisibilityToggle(
    private val binding: FormScrollBinding2
) : () -> Unit {
    override fun invoke() {
        binding.checkBox.setChecked(!binding.checkBox.isChecked())
        binding.inputField.setTransformationMethod(
            if (!binding.checkBox.isChecked()) PasswordTransformationMethod.getInstance()
            else HideReturnsTransformationMethod.getInstance()
        )
        // Puts the cursor back at the end of the text after the transformation is swapped.
        binding.inputField.setSelection(binding.inputField.length())
    }
}
