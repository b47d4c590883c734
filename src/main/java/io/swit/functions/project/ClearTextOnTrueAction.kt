package io.swit.functions.project

import app.databinding.FormBinding

/**
 * Clears text field when condition is true.
 */
internal class ClearTextOnTrueAction(
    private val binding: FormBinding
) : Function1<Boolean, Unit> {
    /**
     * False leaves the text as it is.
     */
    override fun invoke(value: Boolean) {
        if (value) binding.inputField.setText("")
    }
}
