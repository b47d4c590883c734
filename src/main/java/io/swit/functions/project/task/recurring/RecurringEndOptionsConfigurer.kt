/*
 * Builds the occurrence-end dialog's buttons. Cancel goes on the left. Confirm goes on the right,
 * and its click runs EndOccurrenceClickHandler against the given due-time fragment to store the
 * entered count.
 */
package io.swit.functions.project.task.recurring

import app.ui.actions.AlertDialogBuilder
import io.swit.R
internal class RecurringEndOptionsConfigurer(
    private val dueTimeFragment: RecurringDueTimeFragment
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit>
{

    override fun invoke(
        builder: AlertDialogBuilder.
            MultiButtonBuilder
    ) {

        builder.leftButton(
            R.string.cancel
        )

        builder.rightButton(
            R.string.confirm,
            onClick =
                EndOccurrenceClickHandler(
                    dueTimeFragment
                )
        )
    }
}
