package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a record missing any key still builds, with empty strings, an
 * empty member list and isOutcome false. The SerializedName names are the serialized keys.
 */
@Parcelize
data class SavedDmValue(
        @field:SerializedName("room_name") var roomName : String = "",
        @field:SerializedName("room_type") var roomType : String = "",
        @field:SerializedName("contents_id") var contentID: String = "",
        @field:SerializedName("room_id") var roomID : String = "",
        @field:SerializedName("user_id") var userID : String = "",
        @field:SerializedName("members") var members: List<String> = listOf(),
        @field:SerializedName("is_outcome") var isOutcome : Boolean = false
): Parcelable
