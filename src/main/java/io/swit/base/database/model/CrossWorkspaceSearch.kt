package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * SerializedName names, not property names, map the data: search_index fills type, and log_sdt/log_edt
 * fill taskStart/taskEnd. refData, type and seq have no defaults, so they must always be supplied.
 * Parcelize writes every constructor property, so nested types must stay parcelable.
 */
@Parcelize
data class CrossWorkspaceSearch(
    @SerializedName("asset_data") var assets: List<CrossWorkspaceSearchAsset>?,
    @SerializedName("body_blockskit") val blockKit: String? = null,
    @SerializedName("bookmark_id") val bookmarkID: String? = "",
    @SerializedName("content") val content: String? = "",
    @SerializedName("created") val created: Date? = null,
    @SerializedName("is_outcome") val isOutcome: Boolean? = false,
    @SerializedName("log_edt") val taskEnd: Date? = null,
    @SerializedName("log_sdt") val taskStart: Date? = null,
    @SerializedName("memberList") val members: List<String> = listOf(),
    @SerializedName("noti_json") val notiJson: NotiJson? = null,
    @SerializedName("ref_data") val refData: CrossWorkspaceSearchRef,
    @SerializedName("search_index") val type: String,
    @SerializedName("seq") val seq: String,
    @SerializedName("share_ch_prj") val shareChPrj: List<SharedChPrj> = listOf(),
    @SerializedName("tags") val tags: List<String> = listOf(),
    @SerializedName("task_assignee") var assignee: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("user_id") val userID: String = "",
    @SerializedName("ws_id") var wsID: String? = "",
) : Parcelable
