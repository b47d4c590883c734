/*
 * Applies the date filter result. The start date and the end date are each handled in turn: a
 * value that is a Date is stored, any other value or a missing one clears that date to null, and
 * the filter is saved after each change. The filter view is then redrawn from filter data read
 * anew. Results under any other request key are ignored.
 */
package io.swit.functions.approval

import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.functions.approval.ApprovalFilterDialog.FilterFragment.FilterSetup
import app.databinding.DetailBinding

import android.os.Bundle

import java.util.Date

internal class DateFilterListener(
    private val fragment: BaseDestinationFragment<DetailBinding>
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, resultBundle: Bundle) {
        if (requestKey == "approvalFilterDate") {
            // Indexing the bundle returns null for a missing key, so the else branch below also
            // covers an absent start date.
            val start = resultBundle["approvalFilterStartDate"]
            if (start is Date) {
                val filter = FilterSetup.getFilterData(fragment)
                filter.startDate = start
                FilterSetup.saveFilterData(fragment, filter)
            } else {
                val filter = FilterSetup.getFilterData(fragment)
                filter.startDate = null
                FilterSetup.saveFilterData(fragment, filter)
            }
            val end = resultBundle["approvalFilterEndDate"]
            if (end is Date) {
                val filter = FilterSetup.getFilterData(fragment)
                filter.endDate = end
                FilterSetup.saveFilterData(fragment, filter)
            } else {
                val filter = FilterSetup.getFilterData(fragment)
                filter.endDate = null
                FilterSetup.saveFilterData(fragment, filter)
            }
            // Redraws only once both dates have been saved, reading the filter again rather than
            // reusing an earlier copy.
            FilterSetup.refreshFilterView(FilterSetup.getFilterData(fragment), fragment)
        }
    }
}
