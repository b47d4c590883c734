package io.swit.functions.approval

import android.os.Bundle
import java.util.ArrayList

/**
 * Listen to any changes in who to circulate to.
 */
class CirculateToResultListener(private val fragment: CreateApprovalFragment) : (String, Bundle) -> Unit {
    override operator fun invoke(requestKey: String, bundle: Bundle) {
        // Assign values to the approval.
        fragment.createApproval.isPublic = bundle.getInt("approvalCirculateTo")
        // A missing team list becomes a new empty list, so myTeams is never null.
        fragment.createApproval.myTeams = bundle.getStringArrayList("approvalCirculateToTeam") ?: ArrayList<String>()

        fragment.setOtherSettings(fragment.createApproval.isPublic)
    }
}
