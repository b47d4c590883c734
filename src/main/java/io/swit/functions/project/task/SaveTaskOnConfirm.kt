/*
 * Saves the typed task when the form's action button is pressed, then closes the sheet.
 */
package io.swit.functions.project.task

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.FormBinding
import io.swit.viewmodels.DueTimeData
import kotlin.jvm.internal.Lambda

internal class SaveTaskOnConfirm(private val fragment: MyTasksFragment, private val binding: FormBinding, private val bottomSheet: BottomSheetDialog) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Leading and trailing whitespace is trimmed. The due time is null when none was picked,
        // and addMyTask receives it unchanged.
        val title = java.lang.String.valueOf(binding.inputField.text.trim())
        fragment.addMyTask(title, (fragment.taskViewModel.selectedDueTimeObserver.value as DueTimeData?)?.dueTime)
        bottomSheet.dismiss()
    }
}
