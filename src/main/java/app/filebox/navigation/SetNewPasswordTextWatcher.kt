package app.filebox.navigation

import android.text.Editable
import android.text.TextWatcher
import app.databinding.EditFormBinding
import app.utils.InputRules
import io.swit.functions.setting.SetNewPasswordFragment

/**
 * Tints the new-password screen's condition icons as the user types: each condition row shows
 * whether the typed password passes the strong-password rule, the one its next button checks.
 */
class SetNewPasswordTextWatcher(
    private val fragment: SetNewPasswordFragment,
    private val binding: EditFormBinding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val isValid = InputRules.isStrongPassword(s?.toString().orEmpty())
        listOf(binding.footerView, binding.headerView, binding.mainTitle, binding.philosophyView)
            .forEach { fragment.setConditionIcon(it, isValid) }
    }
}
