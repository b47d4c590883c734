package io.swit.base.database.model

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.swit.base.R
import json.FieldKey
import java.util.Date

@Entity(tableName = "incoming_hook")
data class IncomingHook(
    @PrimaryKey
    @FieldKey("id")
    var id: String,
    @FieldKey("webhook_name")
    var name: String,
    @FieldKey("webhook_url")
    var url: String,
    @FieldKey("thumbnail_url")
    var thumb: String,
    @FieldKey("ref_id")
    var refID: String,
    @FieldKey("invite_ref_type")
    var refType: String,
    @FieldKey("token")
    var token: String,
    @FieldKey("ws_id")
    var wsID: String,
    @FieldKey("webhook_type")
    var type: String,
    @FieldKey("user_id")
    var userID: String,
    @FieldKey("created")
    var created: Date? = null,
    @FieldKey("modified")
    var modified: Date? = null
) {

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
        /**
         * These are matched against type, read from "webhook_type". They are plain vals rather
         * than const, so they cannot be inlined.
         */
        val TYPE_CHAT = "WEBHOOK_REF_TYPE_CHAT"
        val TYPE_TASK = "WEBHOOK_REF_TYPE_TASK"
        val TYPE_IDEA = "WEBHOOK_REF_TYPE_IDEA"
    }
}
