/*
 * LiveData Observer that passes every emitted value to the wrapped function. Every kind value,
 * including unlisted ones, ends in that same call. Kind 4 also reads ApprovalCommentFragment's
 * companion first.
 */
package app.approval.ui

import androidx.lifecycle.Observer
import io.swit.functions.approval.ApprovalCommentFragment
import io.swit.functions.approval.NavigateTeamDetailFragment
import io.swit.functions.approval.NavigateTeamFragment
import io.swit.functions.approval.SelectMemberTeamFragment

class SwitchObserver(val function: (Any?) -> Unit, val kind : Int) : Observer<Any?> {
    /**
     * t may be null, since the observer is typed Any?, and it is forwarded unchanged.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                function(t)
            }
            1 -> {
                function(t)
            }
            2 -> {
                function(t)
            }
            3 -> {
                function(t)
            }
            4 -> {
                val companion = ApprovalCommentFragment.Companion
                function(t)
            }
            5 -> {
                function(t)
            }
            6 -> {
                function(t)
            }
            else -> {
                function(t)
            }
        }
    }
}
