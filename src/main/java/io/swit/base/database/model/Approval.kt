package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo
import java.util.Date

/**
 * An approval document row of APPROVAL_TABLE. The constructor order is the column order
 * ApprovalDAO_Impl binds and reads; viewType and type are local list state, not sent by the server.
 */
data class Approval(
    @SerializedName("approval_id")
    val approvalId: String? = null,
    @SerializedName("action_user_id")
    val actionUserId: String? = null,
    @SerializedName("approval_category_id")
    val approvalCategoryId: String? = null,
    @SerializedName("approval_category_name")
    val approvalCategoryName: String? = null,
    @SerializedName("approval_cont_id")
    val contentId: String? = null,
    @SerializedName("approval_status")
    val approvalStatus: Int? = null,
    @SerializedName("approve_condition")
    val approveCondition: Int? = null,
    @SerializedName("approval_comment_count")
    val approvalCommentCount: Int? = null,
    @SerializedName("asset_data")
    val assetData: List<ApprovalAsset>? = null,
    @SerializedName(value = "body_blockskit", alternate = ["contents"])
    var bodyBlockskit: String? = null,
    @SerializedName("body_text")
    val bodyText: String? = null,
    @SerializedName("cmp_id")
    val cmpId: String? = null,
    @SerializedName("completed_step")
    val completedStep: Int? = null,
    @SerializedName("doc_id")
    val docId: String? = null,
    @SerializedName("html_content")
    val htmlContent: String? = null,
    @SerializedName("is_bookmarked")
    val isBookmarked: Int? = null,
    @SerializedName("is_html_editable")
    val isHtmlEditable: Int? = null,
    @SerializedName("is_public")
    val isPublic: Int? = null,
    @SerializedName("modified")
    val modified: Date? = null,
    @SerializedName("referrer_teams")
    val referrerTeams: List<String>? = null,
    @SerializedName("referrers")
    val referrers: List<Referrer>? = null,
    @SerializedName("req_user_id")
    val reqUserId: String? = null,
    @SerializedName(value = "requested", alternate = ["created"])
    val requested: String? = null,
    @SerializedName("step_approvers")
    val stepApprovers: List<StepApprover>? = null,
    @SerializedName("step_count")
    val stepCount: Int? = null,
    @SerializedName("substitute")
    val substitute: List<String>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("is_read")
    val isRead: Int? = null,
    @SerializedName("comment_read")
    val commentRead: Int? = null,
    @SerializedName("submission_team")
    val submissionTeam: String? = null,
    @SerializedName("submission_team_name")
    val submissionTeamName: String? = null,
    @SerializedName("my_teams")
    val myTeams: List<String>? = null,
    // Part of the table's key (approvalId, viewType, type): empty, not null, for an approval fetched
    // alone, so a refetched detail replaces its row (null keys never match).
    var viewType: String? = "",
    var type: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /** The whole approval travels as its JSON form, read back by CREATOR. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(BaseRepo.createGson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Approval> {
            override fun createFromParcel(parcel: Parcel): Approval =
                BaseRepo.createGson().fromJson(parcel.readString(), Approval::class.java)

            override fun newArray(size: Int): Array<Approval?> = arrayOfNulls(size)
        }
    }
}
