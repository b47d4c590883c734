/*
 * Builds the two buttons of the custom-recurrence dialog. Cancel goes on the left and gets no
 * click action here. Done goes on the right and passes the fragment and the shared period-type and
 * day holders to CustomRecurringConfirmHandler, so the choices are applied only when done is
 * pressed.
 */
package io.swit.functions.project.task.recurring

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.CustomRecurringDays
import kotlin.jvm.internal.Ref

internal class CustomRecurringOptionsConfigurer(
    private val recurringFragment: RecurringFragment,
    private val periodType: Ref.ObjectRef<String>,
    private val customDays: Ref.ObjectRef<CustomRecurringDays>
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit>
{

    override fun invoke(
        builder: AlertDialogBuilder.
            MultiButtonBuilder
    ) {

        builder.leftButton(
            R.string.cancel
        )

        // The handler holds the same Ref holders rather than copies of their contents.
        builder.rightButton(
            R.string.done,

            onClick =
                CustomRecurringConfirmHandler(
                    recurringFragment,
                    periodType,
                    customDays
                )
        )
    }
}
