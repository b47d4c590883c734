/*
 * Room entity for the incoming_hook table whose fields also parse from JSON by their Gson names,
 * describing a webhook tied to a workspace and a referenced target. getTypeString turns the type
 * field into a localized label.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.swit.base.R
import java.util.Date

@Entity(tableName = "incoming_hook")
data class IncomingHook(
    @PrimaryKey
    @SerializedName("id")
    var id: String,
    @SerializedName("webhook_name")
    var name: String,
    @SerializedName("webhook_url")
    var url: String,
    @SerializedName("thumbnail_url")
    var thumb: String,
    @SerializedName("ref_id")
    var refID: String,
    @SerializedName("invite_ref_type")
    var refType: String,
    @SerializedName("token")
    var token: String,
    @SerializedName("ws_id")
    var wsID: String,
    @SerializedName("webhook_type")
    var type: String,
    @SerializedName("user_id")
    var userID: String,
    @SerializedName("created")
    var created: Date? = null,
    @SerializedName("modified")
    var modified: Date? = null
) {

    /**
     * Only TYPE_CHAT and TYPE_TASK get their own labels, and any other value falls through to the
     * ideas label. For example, "WEBHOOK_REF_TYPE_IDEA" and an unknown type both yield
     * R.string.mob_ideas.
     */
    fun getTypeString(context: Context): String {
        return context.getString(
            when (type) {
                TYPE_CHAT -> R.string.label_chat
                TYPE_TASK -> R.string.label_task
                else -> R.string.mob_ideas
            }
        )
    }

    companion object {
        val TYPE_CHAT = "WEBHOOK_REF_TYPE_CHAT"
        val TYPE_TASK = "WEBHOOK_REF_TYPE_TASK"
        val TYPE_IDEA = "WEBHOOK_REF_TYPE_IDEA"
    }
}
