/*
 * Counts the approvals in a loaded page whose requested date parses to a time after
 * currentFirstDate and, if scrollToTop is set, scrolls the approval list to its first row when
 * fewer than five are new.
 */
package app.approval.ui

import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import app.utils.DateHelper
import io.swit.base.database.model.Approval
import io.swit.functions.approval.ApprovalListFragment
import java.util.Date

class FilterAndScrollTask (private val response: PagedList<*>, private val scrollToTop: Boolean, private val fragment: ApprovalListFragment, private val currentFirstDate : Date) : Runnable {
    override fun run() {
        //calculate the number of new item
        val newItemSize = response.filter { (it as Approval).requested?.let { d -> DateHelper.parseDate(d) }?.after(currentFirstDate) ?: false }.size
        // An approval with no requested date, or one parseDate yields null for, counts as not new;
        // 3 new items scroll to row 0, 5 do not.
        if (scrollToTop && newItemSize < 5) {
            //if the number is less than 5, scroll to top.
            fragment.view?.findViewById<RecyclerView>(R.id.rc_approvals)?.scrollToPosition(0)
        }
    }
}
