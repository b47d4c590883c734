/*
 * Resets one field: empties the title input, sets the shared end-time flag to false and hides the
 * left icon.
 */
package io.swit.functions.project.task.duetime

import androidx.core.view.isVisible
import app.databinding.EditFieldsBinding
import kotlin.jvm.internal.Ref

internal class ClearEndTimeAction(
    private val binding: EditFieldsBinding,
    private val endTimeFlag: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        binding.titleInput.setText("")
        endTimeFlag.element = false
        binding.leftIcon.isVisible = false
    }
}
