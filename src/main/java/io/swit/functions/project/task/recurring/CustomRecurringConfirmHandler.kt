/*
 * Applies a custom recurrence when the confirm button is clicked. It reads the interval typed into
 * the dialog, then writes the period type, the clamped interval and the selected weekdays into the
 * fragment's Recurring, and finally asks the fragment to redraw. The period type and the day set
 * come in as Ref holders, so the handler saves whatever was last stored in them at click time.
 */
package io.swit.functions.project.task.recurring

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.CustomRecurringDays
import io.swit.base.database.model.Recurring
import kotlin.jvm.internal.Ref

internal class CustomRecurringConfirmHandler(
    private val recurringFragment: RecurringFragment,
    private val periodType: Ref.ObjectRef<String>,
    private val customDays: Ref.ObjectRef<CustomRecurringDays>
) : Function2<AlertDialogBuilder, View, Unit>
{

    override fun invoke(
        builder: AlertDialogBuilder,
        view: View
    ) {

        // The number field is found from the root of the clicked view, so it must be in the same
        // view hierarchy as the button.
        val contentView =
            view.rootView as ViewGroup

        val intervalInput =
            contentView.findViewById<EditText>(
                R.id.numberView
            )

        // The fields below are set directly on the returned Recurring, and refreshViewsOf then
        // redraws from it.
        val recurring: Recurring =
            recurringFragment.recurringOf()

        recurring.
            customRecurringType =
                periodType.element

        // Interval is kept within 1..12; an empty field counts as below range
        val interval =
            intervalInput.text.toString().toIntOrNull() ?: 0

        recurring.
            customRecurringValue =
                when {
                    // For example, typing -3 stores 1, typing 7 stores 7 and typing 40 stores 12.
                    interval <= 0 -> 1
                    interval <= 12 -> interval
                    else -> 12
                }

        recurring.
            customRecurringDays =
                customDays.element

        // Refresh runs only after all three fields are written, so the views never show a
        // half-applied recurrence.
        recurringFragment.refreshViewsOf()
    }
}
