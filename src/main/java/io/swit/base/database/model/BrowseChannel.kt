/*
 * Holds one channel row for the browse lists. Gson fills it from JSON, Room stores it in the
 * browse_channel table, and Android components pass it between each other as a Parcelable. Gson
 * reads the wire names given in SerializedName, while Room stores the ColumnInfo names. Fields
 * without ColumnInfo, such as unreadCount and viewState, are stored under their property names,
 * and the DAO's viewState updates use that column name. The parcel form is positional, so
 * writeToParcel and createFromParcel must list the fields in the same order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import app.select.base.PagedSelectAdapter
import io.swit.base.abstracts.BaseRepo.YnToBooleanJsonDeserializer

/**
 * ch_id is both the primary key and the only column of a unique index, so each channel id appears
 * at most once. isArch takes its JSON value from is_arch_yn but is stored as is_arch, and the yn
 * fields marked with YnToBooleanJsonDeserializer become Boolean when read from JSON.
 */
@Keep
@Entity(
    tableName = "browse_channel",
    indices = [
        Index(
            name = "browse_channel_index",
            unique = true,
            value = ["ch_id"]
        )
    ]
)
data class BrowseChannel(
    @PrimaryKey
    @ColumnInfo(name = "ch_id")
    @SerializedName("ch_id")
    var chID: String,

    @ColumnInfo(name = "ws_id")
    @SerializedName("ws_id")
    var wsID: String? = null,

    @ColumnInfo(name = "ch_name")
    @SerializedName("ch_name")
    var chName: String = "",

    @ColumnInfo(name = "ch_acc")
    @SerializedName("ch_acc")
    var chACC: String? = null,

    @ColumnInfo(name = "ch_type")
    @SerializedName("ch_type")
    var chType: String? = null,

    @ColumnInfo(name = "noti_type")
    @SerializedName("noti_type")
    var notiType: String? = null,

    @ColumnInfo(name = "is_arch")
    @JsonAdapter(YnToBooleanJsonDeserializer::class)
    @SerializedName("is_arch_yn")
    var isArch: Boolean = false,

    @ColumnInfo(name = "is_join_yn")
    @JsonAdapter(YnToBooleanJsonDeserializer::class)
    @SerializedName("is_join_yn")
    var isJoinYN: Boolean = false,

    @SerializedName("unread_count")
    var unreadCount: Int? = null,

    @SerializedName("idea_unread_count")
    var ideaUnReadCount: Int? = null,

    @SerializedName("member_count")
    var memberCount: Int? = null,

    @JsonAdapter(YnToBooleanJsonDeserializer::class)
    @ColumnInfo(name = "hidden_yn")
    @SerializedName("hidden_yn")
    var hiddenYN: Boolean = false,

    // view type of the item in the browse list
    var viewType: Int? = 1,

    // check box state of the item in the browse list
    var viewState: Int? = 0
) : Parcelable, BaseId, PagedSelectAdapter.PagedSelectableItem {

    override val id: String
        get() = chID

    // Derived from the String hash of chID, so equal ids always give equal values; for example
    // chID "ab" gives 97 * 31 + 98 = 3105.
    override val baseId: Long
        get() = chID.hashCode().toLong()

    val isPrivate: Boolean
        get() = this.chACC == "pri"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chID)
        out.writeString(wsID)
        out.writeString(chName)
        out.writeString(chACC)
        out.writeString(chType)
        out.writeString(notiType)
        out.writeInt(if (isArch) 1 else 0)
        out.writeInt(if (isJoinYN) 1 else 0)
        // Each nullable Int is written as a presence flag, followed by the value only when it is
        // present: unreadCount 5 writes 1 then 5, and null writes a single 0.
        unreadCount?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        ideaUnReadCount?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        memberCount?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeInt(if (hiddenYN) 1 else 0)
        viewType?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        viewState?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrowseChannel> {
        /**
         * Reads the arguments in the constructor's order, which matches the write order. chID and
         * chName use !! because they were written from non-null properties, and each flagged Int
         * reads its value only when its flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): BrowseChannel {
            return BrowseChannel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BrowseChannel?> {
            return arrayOfNulls(size)
        }
    }
}
