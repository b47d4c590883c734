/*
 * Applies a submission team result bundle to the approval being created, and clears teams and
 * refreshes the view only when the team id actually changes.
 */
package io.swit.functions.approval

import android.os.Bundle

/**
 * Listen to any changes in the submission team.
 */
class SubmissionTeamResultListener(private val fragment: CreateApprovalFragment) : (String, Bundle) -> Unit {
    override operator fun invoke(result: String, bundle: Bundle) {
        // A missing key turns into an empty id.
        val teamID = bundle.getString("approvalSubmissionTeam") ?: ""
        if (fragment.createApproval.submissionTeam != teamID) {
            // Update the approval.
            fragment.createApproval.submissionTeam = teamID

            // Teams chosen for the previous submission team are cleared so that they do not carry
            // over to the new one.
            fragment.createApproval.myTeams.clear()
            fragment.setSubmissionTeamView()
        }
        return
    }
}
