/*
 * Flips the Wednesday flag in the shared CustomRecurringDays holder and makes the Wednesday label
 * match it: selected and black when on, unselected and grey when off. Each call inverts the
 * current value, so two calls in a row restore the starting state.
 */
package io.swit.functions.project.task.recurring

import app.databinding.FilterPanelBinding
import io.swit.R
import io.swit.base.database.model.CustomRecurringDays
import kotlin.jvm.internal.Ref
import app.compat.setTextColorRes

internal class WedToggleAction(
    private val customDays: Ref.ObjectRef<
        CustomRecurringDays
    >,
    private val binding: FilterPanelBinding
) : Function0<Unit>
{

    override fun invoke() {

        // The element is read at call time, so the action toggles whichever day set the holder has
        // at that moment.
        customDays
            .element
            .wed = !customDays
                .element
                .wed

        binding.
            wedTv.isSelected =
                customDays
                    .element
                    .wed

        binding.
            wedTv.setTextColorRes(
                if (
                    customDays
                        .element
                        .wed
                ) {
                    R.color.black
                } else {
                    R.color.grey_500
                }
            )
    }
}
