/*
 * Describes a message tied to a shared item, parcelled by Android and mapped from JSON by Gson.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unless passed, taskUserId is the first backlog's first assignee and prjID is its project, and
 * both are empty when backlogs is null or empty.
 */
@Parcelize
data class RelatedMessage(
    @SerializedName("shared_id") var sharedID: String,
    @SerializedName("msg_id") var magID: String,
    @SerializedName("log_id") var taskID: String,
    @SerializedName("shared_user_id") var sharedUserID: String,
    @SerializedName("cont_tyep") var contType: String,
    @SerializedName("backlog_data") var backlogs: List<Backlog>? = emptyList(),
    var taskUserId: String = if (backlogs.isNullOrEmpty()) "" else backlogs.get(0).assignees.firstOrNull() ?: "",
    @SerializedName("ws_name") var wsName: String = "",
    @SerializedName("ch_name") var chName: String = "",
    @SerializedName("ch_id") var chID: String = "",
    var prjID: String = if (backlogs.isNullOrEmpty()) "" else backlogs.get(0).prjID,
    @SerializedName("wsID") var wsID: String = "",
) : Parcelable, BaseId {

    /**
     * Widens the sharedID hash to Long, so different IDs can share a value.
     */
    override val baseId: Long get() = sharedID.hashCode().toLong()

}
