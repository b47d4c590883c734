/*
 * Flips the Monday flag in the shared CustomRecurringDays holder and makes the Monday label match
 * it: selected and black when on, unselected and grey when off. Each call inverts the stored
 * value, so two calls in a row restore the starting state.
 */
package io.swit.functions.project.task.recurring

import app.databinding.FilterPanelBinding
import io.swit.R
import io.swit.base.database.model.CustomRecurringDays
import kotlin.jvm.internal.Ref
import app.compat.setTextColorRes

internal class MonToggleAction(
    private val customDays: Ref.ObjectRef<
        CustomRecurringDays
    >,
    private val binding: FilterPanelBinding
) : Function0<Unit>
{

    override fun invoke() {

        // The element is read when the action runs, so it toggles whichever day set the holder has
        // at that moment.
        customDays
            .element
            .mon = !customDays
                .element
                .mon

        binding.
            monTv.isSelected =
                customDays
                    .element
                    .mon

        binding.
            monTv.setTextColorRes(
                if (
                    customDays
                        .element
                        .mon
                ) {
                    R.color.black
                } else {
                    R.color.grey_500
                }
            )
    }
}
