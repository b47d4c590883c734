/*
 * Parcelable holder for an approval-check payload parsed from JSON: step approvers, referrer
 * teams, referrers, the submitting team and the caller's own teams, all declared non-null without
 * defaults.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvalidCheckApprover(
    @SerializedName("step_approvers") val stepApprovers: MutableList<CreateApprovalStepApprover>,
    @SerializedName("referrer_teams") val referrerTeams: MutableList<String>,
    @SerializedName("referrers") val referrer: MutableList<String>,
    @SerializedName("submission_team") val submissionTeam: String,
    @SerializedName("my_teams") val myTeams: MutableList<String>
): Parcelable
