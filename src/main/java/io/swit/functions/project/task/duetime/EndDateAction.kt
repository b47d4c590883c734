/*
 * Opens the fragment's time picker; the picked time goes to EndTimePickedAction with the end date,
 * shared flag and binding, and startDate is passed as the picker's third argument.
 */
package io.swit.functions.project.task.duetime

import app.databinding.EditFieldsBinding
import kotlin.jvm.internal.Ref
import java.util.Date
import timepicker.EndTimePickedAction

internal class EndDateAction(
    private val fragment: DueTimeFragment,
    private val startDate: Date?,
    private val endDate: Date?,
    private val timeFlag: Ref.BooleanRef,
    private val binding: EditFieldsBinding,
) : () -> Unit {
    override fun invoke() {
        DueTimeFragment.showTimePicker(
            fragment,
            EndTimePickedAction(endDate, timeFlag, binding, fragment),
            startDate
        )
    }
}
