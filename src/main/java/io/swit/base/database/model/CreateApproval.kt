/*
 * Holds an approval request that Gson maps to JSON, with each constructor field tied to a
 * snake_case key. It is also a Parcelable for passing between Android components. The companion
 * builds a CreateDraftApproval from it by copying the fields one at a time.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateApproval(
    @SerializedName("approval_category_id")
    var approvalCategoryId: String = "",

    @SerializedName("approval_id")
    var approvalId: String = "",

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

    // 內容格式, 預設都是使用'json_string'
    @SerializedName("body_type")
    val bodyText: String = "json_string",

    @SerializedName("submission_team")
    var submissionTeam: String = "",

    @SerializedName("my_teams")
    var myTeams: MutableList<String> = mutableListOf(),

) : Parcelable {

    /**
     * Declared in the class body, so Parcelize leaves it out of the parcel, and it is not passed
     * on to a draft.
     */
    val assetList: MutableList<Asset> = mutableListOf()

    /**
     * Like assetList, it sits outside the constructor, so it is not parceled and starts empty.
     * Gson reads and writes it under the substitute key.
     */
    @SerializedName("substitute")
    val substitute: List<CreateApprovalSubstitute> = listOf()

    companion object {
        // Passes all twelve constructor fields by name, so approvers stays null if it was null.
        // The body fields assetList and substitute are not carried over.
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
