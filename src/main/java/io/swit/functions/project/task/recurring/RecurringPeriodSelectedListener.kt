/*
 * Handles a choice in the period list. It stores a one-letter period code in a shared holder and
 * shows the weekday row only for weekly recurrence. The chosen label is looked up by position in
 * dayNames and compared with the fragment's localized day and week strings.
 */
package io.swit.functions.project.task.recurring

import android.view.View
import android.widget.AdapterView
import app.databinding.FilterPanelBinding
import io.swit.R
import kotlin.jvm.internal.Ref

class RecurringPeriodSelectedListener(
    private val dayNames: List<String>,
    private val recurringFragment: RecurringFragment,
    private val periodType: Ref.ObjectRef<String>,
    private val binding: FilterPanelBinding
) : AdapterView.OnItemSelectedListener
{

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {

        // The position must be a valid index into dayNames, or the list lookup throws.
        val selectedPeriod =
            dayNames[position]

        // A label that matches neither the day string nor the week string falls back to "M". For
        // example, a position pointing at the week label stores "W".
        when (selectedPeriod) {

            recurringFragment.getString(
                R.string.day
            ) ->
                periodType.element =
                    "D"

            recurringFragment.getString(
                R.string.week
            ) ->
                periodType.element =
                    "W"

            else ->
                periodType.element =
                    "M"
        }

        // Weekday picker is only shown for weekly recurrence
        binding.
            daysLay.visibility =
                if (
                    periodType.element ==
                    "W"
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
    }

    // Clearing the selection keeps the stored period and the row visibility as they were.
    override fun onNothingSelected(
        parent: AdapterView<*>?
    ) {
    }
}
