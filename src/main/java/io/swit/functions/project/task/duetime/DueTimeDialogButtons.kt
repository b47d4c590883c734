/*
 * Fills a two-button dialog. The left button cancels with no handler passed. The right button
 * confirms through a new DueTimeConfirmAction built from this object's arguments on every invoke,
 * so the empty-field rules, initial dates and shared time flag reach it unchanged.
 */
package io.swit.functions.project.task.duetime

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import java.util.Date
import kotlin.jvm.internal.Ref

// Alerter builder.
// 弹窗结构构建。
internal class DueTimeDialogButtons(
    private val allowEmptyStart: Boolean, private val allowEmptyEnd: Boolean,
    private val fragment: DueTimeFragment,
    private val initialStartDate: Date,
    private val initialEndDate: Date,
    private val timeFlag: Ref.BooleanRef
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.leftButton(R.string.int_cancel)
        builder.rightButton(
                R.string.int_confirm,
                onClick = DueTimeConfirmAction(
                    allowEmptyStart, allowEmptyEnd,
                    fragment,
                    initialStartDate, initialEndDate,
                    timeFlag
                )
            )
    }
}
