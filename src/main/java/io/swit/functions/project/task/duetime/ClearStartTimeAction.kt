/*
 * Resets one field: empties the description input, sets the shared start-time flag to false and
 * hides the right icon.
 */
package io.swit.functions.project.task.duetime

import androidx.core.view.isVisible
import app.databinding.EditFieldsBinding
import kotlin.jvm.internal.Ref

internal class ClearStartTimeAction(
    private val binding: EditFieldsBinding,
    private val startTimeFlag: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        binding.descriptionInput.setText("")
        startTimeFlag.element = false
        binding.rightIcon.isVisible = false
    }
}
