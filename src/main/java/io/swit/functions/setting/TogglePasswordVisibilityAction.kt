/*
 * Callback that flips the confirm checkbox and shows the edit text's characters when it is
 * checked, masking them otherwise.
 */
package io.swit.functions.setting

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import app.databinding.ScrollFormBinding2
import io.swit.base.customviews.component.SwitEditText

internal class TogglePasswordVisibilityAction(
    private val binding: ScrollFormBinding2
) : () -> Unit {

    override fun invoke() {
        val checkbox = binding.confirmBox
        checkbox.isChecked = !checkbox.isChecked

        binding.editText.transformationMethod = if (binding.confirmBox.isChecked) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }

        val editText: SwitEditText = binding.editText
        // Places the cursor after the last character once the transformation changes.
        editText.setSelection(editText.length())
    }
}
