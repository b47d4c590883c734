/*
 * While the start-time field is focused, hides the left icon, shows the right one only over
 * non-empty description text, and runs the callback.
 */
package app.duetime

import android.view.View
import androidx.core.view.isVisible
import app.databinding.EditFieldsBinding

class StartTimeFocusListener(val binding: EditFieldsBinding, val onFocusCallback: () -> Unit) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        binding.rightIcon.isVisible = binding.descriptionInput.text?.isNotEmpty() == true && hasFocus
        binding.leftIcon.isVisible = !hasFocus
        if (hasFocus) onFocusCallback()
    }
}
