/*
 * Describes one group as a single record that Room stores in the groups table, keyed by guser_id.
 * Gson fills it from JSON using the same snake_case names. It can also be parcelled and shown as a
 * selectable paged item, and every field has a default so an empty instance can be built.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import app.select.base.PagedSelectAdapter
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
@Entity(tableName = "groups")
data class Group(
    @SerializedName("guser_id")
    @PrimaryKey
    @ColumnInfo(name = "guser_id")
    var gUserID: String = "",

    @SerializedName("ws_id")
    @ColumnInfo(name = "ws_id")
    var wsID: String = "",

    @SerializedName("grp_name")
    @ColumnInfo(name = "grp_name")
    var grpName: String = "",

    @SerializedName("description")
    @ColumnInfo(name = "description")
    var description: String = "",

    @SerializedName("created")
    @ColumnInfo(name = "created")
    var created: Date? = null,

    @SerializedName("user_count")
    @ColumnInfo(name = "user_count")
    var userCount: Int = 0,

    @SerializedName("status")
    @ColumnInfo(name = "status")
    var status: String = "",

    @SerializedName("users")
    @ColumnInfo(name = "users")
    var users: ArrayList<String> = arrayListOf()
) : Parcelable, PagedSelectAdapter.PagedSelectableItem, BaseId {
    override val id: String get() = gUserID

    /**
     * Derived from the String hash of gUserID, so distinct IDs can share a value and the result
     * may be negative; for example "a" gives 97L.
     */
    override val baseId: Long get() = gUserID.hashCode().toLong()
}
