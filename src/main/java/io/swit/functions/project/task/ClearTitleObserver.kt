/*
 * Clears the form's title input each time the observed flag arrives as true; false leaves the text
 * unchanged.
 */
package io.swit.functions.project.task

import app.databinding.FormBinding
import kotlin.jvm.internal.Lambda

internal class ClearTitleObserver(private val binding: FormBinding) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            binding.inputField.setText("")
        }
    }
}
