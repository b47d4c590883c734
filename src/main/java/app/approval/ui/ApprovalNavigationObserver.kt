/*
 * Adapts a callback to a LiveData Observer whose integer kind, fixed at construction, selects a
 * when branch; every branch passes the value on unchanged.
 */
package app.approval.ui

import androidx.lifecycle.Observer
import io.swit.functions.approval.ApprovalChooseChannelFragment
import io.swit.functions.approval.ApprovalDetailFragment
import io.swit.functions.approval.ApprovalHistoryFragment
import io.swit.functions.approval.ApprovalSubstituteSelectFragment
import io.swit.functions.approval.NavigateTeamFragment
import io.swit.functions.approval.SelectMemberTeamFragment

class ApprovalNavigationObserver(private val callback: Function1<Any?, Unit>, private val kind: Int) : Observer<Any?> {
    // Every kind forwards the value; most first read a static member of the owning fragment.
    override fun onChanged(o: Any?) {
        // Kinds 1, 2 and 4 read a fragment member before calling back and discard what they read;
        // 0, 3, 5 and every other value call back directly.
        when(kind) {
            0 -> callback(o)
            1 -> ApprovalChooseChannelFragment.DEFAULT_FLAG.also { callback(o) }
            2 -> ApprovalDetailFragment.unsetState.also { callback(o) }
            3 -> callback(o)
            4 -> ApprovalSubstituteSelectFragment.DEFAULT_FLAGS.also { callback(o) }
            5 -> callback(o)
            else -> callback(o)
        }
    }
}
