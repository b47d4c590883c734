package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.FieldKey

@Parcelize
data class CreateApproval(
    @FieldKey("approval_category_id")
    var approvalCategoryId: String = "",

    @FieldKey("approval_id")
    var approvalId: String = "",

    @FieldKey("title")
    var title: String = "",

    @FieldKey("content")
    var content: String = "",

    @FieldKey("approvers")
    var approvers: MutableList<CreateApprovalStepApprover>? = null,

    @FieldKey("referrer")
    var referrer: MutableList<String> = mutableListOf(),

    @FieldKey("referrer_team")
    var referrerTeam: MutableList<String> = mutableListOf(),

    @FieldKey("is_public")
    var isPublic: Int = 0,

    @FieldKey("assets")
    var assets: MutableList<String> = mutableListOf(),

    // 內容格式, 預設都是使用'json_string'
    @FieldKey("body_type")
    val bodyText: String = "json_string",

    @FieldKey("submission_team")
    var submissionTeam: String = "",

    @FieldKey("my_teams")
    var myTeams: MutableList<String> = mutableListOf(),

) : Parcelable {

    val assetList: MutableList<Asset> = mutableListOf()

    /**
     * Also outside the constructor, so it is not parcelled and is always an empty list after
     * restore.
     */
    @FieldKey("substitute")
    val substitute: List<CreateApprovalSubstitute> = listOf()

    companion object {
        // Only the constructor fields are carried over. assetList and substitute are not passed to
        // the draft.
        fun toCreateDraftApproval(approval: CreateApproval) =
            CreateDraftApproval(
                approvalId = approval.approvalId,
                approvalCategoryId = approval.approvalCategoryId,
                title = approval.title,
                content = approval.content,
                approvers = approval.approvers,
                referrer = approval.referrer,
                referrerTeam = approval.referrerTeam,
                isPublic = approval.isPublic,
                assets = approval.assets,
                bodyText = approval.bodyText,
                submissionTeam = approval.submissionTeam,
                myTeams = approval.myTeams,
            )
    }
}
