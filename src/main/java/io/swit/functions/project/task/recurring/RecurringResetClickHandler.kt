/*
 * Calls copy with a newly built default Recurring on the fragment's current recurrence, then asks
 * the fragment to redraw its views.
 */
package io.swit.functions.project.task.recurring

import android.view.View
import io.swit.base.database.model.Recurring
internal class RecurringResetClickHandler(
    private val recurringFragment: RecurringFragment
) : Function1<View, Unit>
{

    override fun invoke(
        view: View
    ) {
        recurringFragment.recurringOf()
            .copy(Recurring())

        recurringFragment.refreshViewsOf()
    }
}
