/*
 * Adapts a callback to a LiveData Observer whose behaviour is set by an integer kind fixed at
 * construction; each emitted value is passed on unchanged.
 */
package app.approval.ui

import androidx.lifecycle.Observer
import io.swit.functions.approval.ApprovalAttachmentsFragment
import io.swit.functions.approval.ApprovalDetailFragment
import io.swit.functions.approval.ApprovalOverviewFragment

class ApprovalFragmentObserver(private val callback: Function1<Any?, Unit>, private val kind: Int) : Observer<Any?> {
    // Every kind forwards the value; most first read a static member of the owning fragment.
    override fun onChanged(o: Any?) {
        // Kinds 1, 2, 3 and 5 read a fragment member and drop it before calling back; 0, 4, 6 and
        // all other values call back at once.
        when(kind) {
            0 -> callback(o)
            1 -> ApprovalAttachmentsFragment.DEFAULT_INDEX.also { callback(o) }
            2 -> ApprovalDetailFragment.unsetState.also { callback(o) }
            3 -> ApprovalDetailFragment.unsetState.also { callback(o) }
            4 -> callback(o)
            5 -> ApprovalOverviewFragment.ZERO_VALUE.also { callback(o) }
            6 -> callback(o)
            else -> callback(o)
        }
    }
}
