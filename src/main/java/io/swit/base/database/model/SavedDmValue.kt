package io.swit.base.database.model

import serialization.FieldKey
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a record missing any key still builds, with empty strings, an
 * empty member list and isOutcome false. The FieldKey names are the serialized keys.
 */
@Parcelize
data class SavedDmValue(
        @field:FieldKey("room_name") var roomName : String = "",
        @field:FieldKey("room_type") var roomType : String = "",
        @field:FieldKey("contents_id") var contentID: String = "",
        @field:FieldKey("room_id") var roomID : String = "",
        @field:FieldKey("user_id") var userID : String = "",
        @field:FieldKey("members") var members: List<String> = listOf(),
        @field:FieldKey("is_outcome") var isOutcome : Boolean = false
): Parcelable
