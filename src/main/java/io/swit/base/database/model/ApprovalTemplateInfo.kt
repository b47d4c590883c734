package io.swit.base.database.model

import M3.b_2
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelable model of an approval template as received in JSON. Every field is nullable because
 * any key may be absent from the payload. The flags isBookmarked, isHtmlEditable, isPublic, isRead
 * and commentRead arrive as Int, not Boolean. bodyBlockskit also accepts the "contents" key, and
 * requested also accepts "created".
 */
@Parcelize
data class ApprovalTemplateInfo(

    @b_2("action_user_id")
    val actionUserId: String?,

    @b_2("approval_category_id")
    val approvalCategoryId: String?,

    @b_2("approval_category_name")
    val approvalCategoryName: String?,

    @b_2("approval_cont_id")
    val contentId: String?,

    @b_2("approval_status")
    val approvalStatus: Int?,

    @b_2("approve_condition")
    val approveCondition: Int?,

    @b_2("approval_comment_count")
    val approvalCommentCount: Int?,

    @b_2("asset_data")
    val assetData: List<ApprovalAsset>?,

    @b_2(value = "body_blockskit", alternate = ["contents"])
    val bodyBlockskit: String?,

    @b_2("body_text")
    val bodyText: String?,

    @b_2("cmp_id")
    val cmpId: String?,

    @b_2("completed_step")
    val completedStep: Int?,

    @b_2("doc_id")
    val docId: String?,

    @b_2("html_content")
    val htmlContent: String?,

    @b_2("is_bookmarked")
    val isBookmarked: Int?,

    @b_2("is_html_editable")
    val isHtmlEditable: Int?,

    @b_2("is_public")
    val isPublic: Int?,

    @b_2("modified")
    val modified: Date?,

    @b_2("referrer_teams")
    val referrerTeams: List<String>?,

    @b_2("referrers")
    val referrers: List<String>?,

    @b_2("req_user_id")
    val reqUserId: String?,

    @b_2(value = "requested", alternate = ["created"])
    val requested: String?,

    @b_2("step_approvers")
    val stepApprovers: List<TemplateStepApprover>?,

    @b_2("step_count")
    val stepCount: Int?,

    @b_2("substitute")
    val substitute: List<String>?,

    @b_2("title")
    val title: String?,

    @b_2("is_read")
    val isRead: Int?,

    @b_2("comment_read")
    val commentRead: Int?,

    @b_2("submission_team")
    val submissionTeam: String?,

    @b_2("submission_team_name")
    val submissionTeamName: String?,

    @b_2("my_teams")
    val myTeams: List<String>?
) : Parcelable {

    // Converts this template into an Approval. Scalar fields carry over unchanged. Referrer user
    // ids become Referrer objects with a null second field, step approvers are converted one by
    // one, and a null list stays null instead of becoming empty.
    fun toApproval(): Approval {
        // The id, status and originText fields have no source in a template, so each is set to an
        // empty string. Code that reads the result must not treat these values as real identifiers
        // or states.
        return Approval(
            id = "",
            actionUserId = actionUserId,
            approvalCategoryId = approvalCategoryId,
            approvalCategoryName = approvalCategoryName,
            contentId = contentId,
            approvalStatus = approvalStatus,
            approveCondition = approveCondition,
            approvalCommentCount = approvalCommentCount,
            assetData = assetData,
            bodyBlockskit = bodyBlockskit,
            bodyText = bodyText,
            cmpId = cmpId,
            completedStep = completedStep,
            docId = docId,
            htmlContent = htmlContent,
            isBookmarked = isBookmarked,
            isHtmlEditable = isHtmlEditable,
            isPublic = isPublic,
            modified = modified,
            referrerTeams = referrerTeams,
            referrers = referrers?.map { userId -> Referrer(userId, null) },
            reqUserId = reqUserId,
            requested = requested,
            stepApprovers = stepApprovers?.map { it.toStepApprover() },
            stepCount = stepCount,
            substitute = substitute,
            title = title,
            isRead = isRead,
            commentRead = commentRead,
            submissionTeam = submissionTeam,
            submissionTeamName = submissionTeamName,
            myTeams = myTeams,
            status = "",
            originText = ""
        )
    }
}
