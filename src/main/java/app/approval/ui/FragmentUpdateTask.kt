/*
 * Refreshes a fragment by kind: 0 redraws every row of an ApprovalLevelFragment's level adapter,
 * any other kind refreshes a CreateApprovalFragment's attachments and then its buttons. A fragment
 * of the wrong type for the kind throws ClassCastException.
 */
package app.approval.ui

import io.swit.base.abstracts.BaseFragment
import io.swit.functions.approval.ApprovalLevelFragment
import io.swit.functions.approval.CreateApprovalFragment

class FragmentUpdateTask (private val fragment: BaseFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ApprovalLevelFragment.accessLevelAdapter(fragment as ApprovalLevelFragment).notifyDataSetChanged()
            else -> (fragment as CreateApprovalFragment).apply {
                // The attachment views are refreshed before the buttons.
                filesChanged()
                validateButton()
            }
        }
    }
}
