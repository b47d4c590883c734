/*
 * Carries who created a notification, mapped from JSON fields and Parcelable, with a check for
 * whether the creator is a webhook.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationCreator
(
    //通知建立者的ID
    @SerializedName("creator_id") var userID: String = "",

    //通知建立者的名稱
    @SerializedName("creator_name") var creatorName: String = "",

    //通知建立者的頭像
    @SerializedName("creator_thumbnail") var creatorThumbnail: String = "",

    //通知建立者的種類
    @SerializedName("creator_type") var creatorType: String = "NOTIFICATION_CREATOR_TYPE_UNSPECIFIED"
) : Parcelable
{
    fun isWebHook(): Boolean {
        // Only the exact webhook type string gives true, so the default unspecified type and any
        // other value give false.
        return when (creatorType)
        {
            "NOTIFICATION_CREATOR_TYPE_WEBHOOK" -> true
            else -> false
        }
    }
}
