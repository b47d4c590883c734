/*
 * Flips the thur flag in the shared CustomRecurringDays holder and makes the thurTv label match
 * it: selected and black when on, unselected and grey when off. Each call inverts the current
 * value, so two calls in a row restore the starting state.
 */
package io.swit.functions.project.task.recurring

import app.databinding.FilterPanelBinding
import io.swit.R
import io.swit.base.database.model.CustomRecurringDays
import kotlin.jvm.internal.Ref
import app.compat.setTextColorRes

internal class ThurToggleAction(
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
            .thur = !customDays
                .element
                .thur

        binding.
            thurTv.isSelected =
                customDays
                    .element
                    .thur

        binding.
            thurTv.setTextColorRes(
                if (
                    customDays
                        .element
                        .thur
                ) {
                    R.color.black
                } else {
                    R.color.grey_500
                }
            )
    }
}
