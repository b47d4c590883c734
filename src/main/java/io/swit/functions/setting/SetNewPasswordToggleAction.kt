/*
 * Flips the show-password switch, then shows or masks the password field to match.
 */
package io.swit.functions.setting

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import app.databinding.EditFormBinding

internal class SetNewPasswordToggleAction(
    private val binding: EditFormBinding
) : Function0<Unit> {
    override fun invoke() {
        // Flipped first so that the check below reads the new state.
        binding.swCheckViewInside.apply { isChecked = !isChecked }
        binding.editContentView.apply {
            transformationMethod = if (binding.swCheckViewInside.isChecked) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // Keeps the cursor at the end of the text after the change, e.g. at index 8 for eight
            // characters.
            setSelection(length())
        }
    }
}
