/*
 * Adapts a callback to a LiveData Observer, with its behaviour chosen by an integer kind given at
 * construction; the value reaches the callback unchanged for every kind.
 */
package app.approval.ui

import androidx.lifecycle.Observer
import io.swit.functions.approval.ApprovalAttachmentsFragment
import io.swit.functions.approval.ApprovalDetailFragment
import io.swit.functions.approval.ApprovalListContainerFragment
import io.swit.functions.approval.ApprovalSettingFragment

class ApprovalListObserver(private val callback: Function1<Any?, Unit>, private val kind: Int) : Observer<Any?> {
    // Every kind forwards the value; most first read a static member of the owning fragment.
    override fun onChanged(o: Any?) {
        // Kinds 3, 4, 5, 7 and 8 first read a fragment member and discard it; 0, 1, 2, 6, 9 and
        // any other value go straight to the callback.
        when(kind) {
            0 -> callback(o)
            1 -> callback(o)
            2 -> callback(o)
            3 -> ApprovalAttachmentsFragment.DEFAULT_INDEX.also { callback(o) }
            4 -> ApprovalDetailFragment.unsetState.also { callback(o) }
            5 -> ApprovalDetailFragment.unsetState.also { callback(o) }
            6 -> callback(o)
            7 -> ApprovalListContainerFragment.FACTORY.also { callback(o) }
            8 -> ApprovalSettingFragment.DEFAULT_STATUS.also { callback(o) }
            9 -> callback(o)
            else -> callback(o)
        }
    }
}
