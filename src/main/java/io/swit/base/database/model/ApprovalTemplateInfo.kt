/*
 * Holds one approval template record that Gson fills from JSON by the serialized names. The
 * template can be passed between Android components as a Parcelable, and toApproval turns it into
 * an Approval. Two keys accept a fallback name: body_blockskit also reads "contents", and
 * requested also reads "created". Conversion copies most fields straight across and rebuilds
 * referrers and step approvers into Approval's nested types.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties. Every property
 * is nullable, so a missing key leaves null rather than failing. Flag-like values such as
 * isBookmarked, isPublic and isRead stay Ints exactly as sent.
 */
@Parcelize
data class ApprovalTemplateInfo(

    @SerializedName("action_user_id")
    val actionUserId: String?,

    @SerializedName("approval_category_id")
    val approvalCategoryId: String?,

    @SerializedName("approval_category_name")
    val approvalCategoryName: String?,

    @SerializedName("approval_cont_id")
    val contentId: String?,

    @SerializedName("approval_status")
    val approvalStatus: Int?,

    @SerializedName("approve_condition")
    val approveCondition: Int?,

    @SerializedName("approval_comment_count")
    val approvalCommentCount: Int?,

    @SerializedName("asset_data")
    val assetData: List<ApprovalAsset>?,

    @SerializedName(value = "body_blockskit", alternate = ["contents"])
    val bodyBlockskit: String?,

    @SerializedName("body_text")
    val bodyText: String?,

    @SerializedName("cmp_id")
    val cmpId: String?,

    @SerializedName("completed_step")
    val completedStep: Int?,

    @SerializedName("doc_id")
    val docId: String?,

    @SerializedName("html_content")
    val htmlContent: String?,

    @SerializedName("is_bookmarked")
    val isBookmarked: Int?,

    @SerializedName("is_html_editable")
    val isHtmlEditable: Int?,

    @SerializedName("is_public")
    val isPublic: Int?,

    @SerializedName("modified")
    val modified: Date?,

    @SerializedName("referrer_teams")
    val referrerTeams: List<String>?,

    @SerializedName("referrers")
    val referrers: List<String>?,

    @SerializedName("req_user_id")
    val reqUserId: String?,

    @SerializedName(value = "requested", alternate = ["created"])
    val requested: String?,

    @SerializedName("step_approvers")
    val stepApprovers: List<CreateApprovalStepApprover>?,

    @SerializedName("step_count")
    val stepCount: Int?,

    @SerializedName("substitute")
    val substitute: List<String>?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("is_read")
    val isRead: Int?,

    @SerializedName("comment_read")
    val commentRead: Int?,

    @SerializedName("submission_team")
    val submissionTeam: String?,

    @SerializedName("submission_team_name")
    val submissionTeamName: String?,

    @SerializedName("my_teams")
    val myTeams: List<String>?
) : Parcelable {

    // Fields with matching names are copied unchanged. approvalId is always the empty string here,
    // because the template carries no approval id of its own.
    fun toApproval(): Approval {
        // A null referrers list stays null. Otherwise each referrer user id becomes
        // Referrer(userId, null), so an empty list maps to an empty list.
        return Approval(
            approvalId = "",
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
            stepApprovers = stepApprovers?.map {
                // Each step becomes one StepApprover, and each approver id in it becomes an
                // Approver holding only that id and the step number. For example, step 2 with ids
                // ["a","b"] yields two Approvers, both on step 2, with stepCondition copied over.
                // A null approverId gives a null list, not an empty one.
                StepApprover(it.approverId?.map { id -> Approver(null, null, id, it.step, null, null, null) }, it.step, null, it.stepCondition)
            },
            stepCount = stepCount,
            substitute = substitute,
            title = title,
            isRead = isRead,
            commentRead = commentRead,
            submissionTeam = submissionTeam,
            submissionTeamName = submissionTeamName,
            myTeams = myTeams
        )
    }
}
