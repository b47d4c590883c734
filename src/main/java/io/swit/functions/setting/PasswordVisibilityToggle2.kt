/*
 * Click handler that flips checkBox and then shows nameInput as plain or masked text to match its
 * new state.
 */
package io.swit.functions.setting

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import app.databinding.FormScrollBinding

internal class PasswordVisibilityToggle2(
    private val binding: FormScrollBinding,
) : () -> Unit {
    override fun invoke() {
        // Toggled first, so the when below reads the new checked state.
        binding.checkBox.apply { isChecked = isChecked.not() }
        binding.nameInput.apply {
            when {
                binding.checkBox.isChecked -> HideReturnsTransformationMethod.getInstance()
                else -> PasswordTransformationMethod.getInstance()
            }.also { transformationMethod = it }
            // Moves the cursor to the end of the text after the transformation is swapped.
            setSelection(length())
        }
    }

}
