/*
 * Holds one approval activity, stored as a row of the approver_history table keyed by seq, read
 * from JSON by Gson and passed between Android components as a Parcelable.
 */
package io.swit.base.database.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import java.util.Date

@Parcelize
@Entity(tableName = "approver_history")
data class ApprovalHistory(
    @SerializedName("seq")
    @PrimaryKey
    val seq: String,
    @SerializedName("approval_id")
    val approvalId: String,
    @SerializedName("approval_activity_id")
    val approvalActivityId: String,
    @SerializedName("reg_user_id")
    val regUserId: String,
    @SerializedName("activity_template")
    val activityTemplate: String,
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    @SerializedName("activity_values")
    val activityValues: String,
    @SerializedName("created")
    val created: Date
) : Parcelable, BaseId {
    /**
     * Built anew on each read, because activityValues is kept as JSON text; JSONObject throws if
     * that text is not a JSON object.
     */
    val msg: NotificationMessage
        get() = NotificationMessage(activityTemplate, JSONObject(activityValues), hasPrefix = true)
    /**
     * The String hash of approvalActivityId widened to Long, so it stays within Int range and two
     * distinct ids can collide.
     */
    override val baseId: Long
        get() = this.approvalActivityId.hashCode().toLong()
}
