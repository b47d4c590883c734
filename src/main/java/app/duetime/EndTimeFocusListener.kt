/*
 * While the end-time field is focused, hides the right icon, shows the left one only over
 * non-empty title text, and runs the callback.
 */
package app.duetime

import android.view.View
import androidx.core.view.isVisible
import app.databinding.EditFieldsBinding

class EndTimeFocusListener(val binding: EditFieldsBinding, val onFocusCallback: () -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        binding.rightIcon.isVisible = !hasFocus
        binding.leftIcon.isVisible = binding.titleInput.text?.isNotEmpty() == true && hasFocus
        if (hasFocus) onFocusCallback()
    }
}
