/*
 * Room entity for one notification row; it is also filled from JSON through the Gson names and
 * passed between components as a Parcelable. Its computed properties rebuild views of the stored
 * fields on every access: the route from the comma-separated path, the message from the values
 * JSON, the text to display and the target handed to routing.
 */
package io.swit.base.database.model

import app.notification.NotificationTarget
import io.swit.base.abstracts.BaseRepo
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import java.util.Date

@Parcelize
@Entity(tableName = "notis")
data class NotiData(
    @SerializedName("activity_id")
    @PrimaryKey
    var notiID: String = "",
    @SerializedName("activity_type")
    var type : String = "",
    @SerializedName("created")
    var date : Date = Date(),
    @SerializedName("body_blockskit")
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    var rich: String? = null,
    @SerializedName("body_text")
    var body: String = "",
    @SerializedName("is_read")
    var isRead: Boolean = false,
    @SerializedName("ws_id")
    var wsID: String = "",
    @SerializedName("code")
    var notiCode: String = "",
    @SerializedName("path")
    var routePath: String = "",
    @SerializedName("values")
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    var notiData: String = "",
    @SerializedName("swit_link")
    @Embedded
    var refData: RefData = RefData()
) : Parcelable {
    /**
     * Splits on commas, so "a,b" gives two entries and an empty routePath gives one empty entry.
     */
    val path : RoutePath
        get() = RoutePath(type ?: "",routePath.split(","))
    val pathWsID : String
        get() = path.path.get(0)

    /**
     * Parses notiData again on each access, and JSONObject throws when the text is not a JSON
     * object.
     */
    val msg : NotificationMessage
        get() {
            return NotificationMessage(notiCode,JSONObject(notiData), hasPrefix = true)
        }

    fun toRouteData() : NotificationTarget {
        // The last argument is true only when notiCode equals W007.
        return NotificationTarget(notiID,wsID,isRead,path,refData,2,notiCode == "W007")
    }

    val content : String
        get() {
            // Copies the var into a local so the null and blank checks can smart-cast it. A null,
            // empty or whitespace-only rich falls back to body.
            val rich = rich
            return if (rich == null || rich.isBlank()) {
                body
            }
            else {
                rich
            }
        }

    val generalType : String
        get() {
            return getGeneralType(refData.type)
        }
}
