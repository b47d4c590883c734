/*
 * Holds one notification as read from JSON by Gson, keyed by the serialized names, and passes it
 * between Android components as a Parcelable. Because every constructor parameter has a default,
 * Kotlin generates a no-argument constructor, so keys missing from the JSON keep their defaults.
 */
package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import io.swit.base.abstracts.BaseRepo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every primary-constructor property, including type, isExpanded and
 * isParent. Those three have no serialized name, so Gson matches them by field name. The count and
 * templates fields go through BaseRepo's adapters instead of Gson's default handling.
 */
@Parcelize
data class ChildNotificationData (
        @SerializedName("notification_id")
        val notificationId: String = "",
        @SerializedName("group_id")
        val groupID: String = "",
        @SerializedName("offset")
        var offset: String? = null,
        @SerializedName("body")
        var body: NotificationBody? = null,
        @SerializedName("code")
        var notiCode: String = "",
        @SerializedName("created")
        var date: String = "",
        @SerializedName("creator")
        val creator: NotificationCreator? = null,
        @SerializedName("group_notification_count")
        @JsonAdapter(BaseRepo.StringToIntDeserializer::class)
        var groupNotificationCount: Int = 0,
        @SerializedName("swit_link")
        var refData: RefData = RefData(),
        @SerializedName("location")
        val location: String = "",
        @SerializedName("read_status")
        var readStatus: String = "NOTIFICATION_READ_STATUS_UNSPECIFIED",
        @SerializedName("templates")
        @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
        val templates: String = "",
        @SerializedName("filter")
        val filterType: String = "",
        @SerializedName("headers")
        val headers: NotificationHeaders? = null,
        @SerializedName("is_read")
        var isRead: Boolean = false,
        @SerializedName("is_navigable")
        var isNavigable: Boolean = false,
        var type: Int? = null,
        var isExpanded: Boolean = false,
        var isParent: Boolean = false
) : Parcelable
