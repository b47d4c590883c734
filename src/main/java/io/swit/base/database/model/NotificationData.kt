package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import io.swit.base.abstracts.BaseRepo
import kotlinx.parcelize.Parcelize

/**
 * A notification group row of NOTIFICATION_TABLE (keyed by groupID); the constructor order is the
 * column order NotificationDao_Impl binds and reads. The fields are those of [ChildNotificationData]
 * plus the company the notification belongs to.
 */
@Parcelize
data class NotificationData(
        @SerializedName("group_id")
        val groupID: String = "",
        @SerializedName("notification_id")
        val notificationId: String = "",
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
        var isParent: Boolean = false,
        @SerializedName("company_id")
        var companyID: String = ""
) : Parcelable
