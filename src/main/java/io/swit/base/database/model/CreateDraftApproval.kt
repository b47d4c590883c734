package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * Body of approval.draft.create / approval.draft.update: the fields of [CreateApproval]
 * (CreateApproval.toCreateDraftApproval); an empty approvalId creates the draft, any other updates it.
 */
data class CreateDraftApproval(
    @SerializedName("approval_id")
    var approvalId: String = "",
    @SerializedName("approval_category_id")
    var approvalCategoryId: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("approvers")
    var approvers: MutableList<CreateApprovalStepApprover>? = null,
    @SerializedName("referrer")
    var referrer: MutableList<String> = mutableListOf(),
    @SerializedName("referrer_team")
    var referrerTeam: MutableList<String> = mutableListOf(),
    @SerializedName("is_public")
    var isPublic: Int = 0,
    @SerializedName("assets")
    var assets: MutableList<String> = mutableListOf(),
    @SerializedName("body_type")
    val bodyText: String = "json_string",
    @SerializedName("submission_team")
    var submissionTeam: String = "",
    @SerializedName("my_teams")
    var myTeams: MutableList<String> = mutableListOf()
)
