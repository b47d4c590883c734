/*
 * Room entity for one row of the browse-workspace table. It is filled from JSON through the Gson
 * names and passed between Android components as a Parcelable. Every field has a default, so Room
 * and Gson can build an instance with no arguments. The Parcel constructor and writeToParcel must
 * keep the same field order, because the parcel holds values by position only.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.util.Date

/**
 * [Room]
 * Browse Workspace
 */
@Entity(tableName = SwitDatabase.BROWSE_WORKSPACE)
data class BrowseWorkspace(

    @PrimaryKey
    @SerializedName("ws_id")
    var wsID: String = "",

    @SerializedName("seq")
    var seq: String = "",

    @SerializedName("ws_domain")
    var wsDomain: String = "",

    @SerializedName("ws_name")
    var wsName: String = "",

    @SerializedName("bg_color")
    var bgColor: String = "",

    @SerializedName("photo")
    var photo: String = "",

    @SerializedName("owner_id")
    var ownerId: String = "",

    @SerializedName("owner_name")
    var ownerName: String = "",

    @SerializedName("last_activity")
    var lastActivity: Date? = Date(),

    @SerializedName("pub_ch_cnt")
    var pubChCnt: Int = 0,

    @SerializedName("pub_prj_cnt")
    var pubPrjCnt: Int = 0,

    @SerializedName("user_cnt")
    var userCnt: Int = 0,

    @SerializedName("user_photo")
    var userPhoto: String = "",

    @SerializedName("user_bg_color")
    var userBgColor: String = ""

) : Parcelable, BaseId {

    override val baseId: Long
        @Ignore
        get() = wsID.hashCode().toLong()

    /**
     * Caps the display count: a userCnt of 1000 or more shows "999+", while 999 shows "999".
     */
    val memberCount: String
        get() {
            return if (userCnt >= 1000) {
                "999+"
            } else {
                userCnt.toString()
            }
        }

    /**
     * Reads values back in exactly the order writeToParcel writes them; the !! on each string
     * throws if a null string was read, and lastActivity may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(wsID)
        out.writeString(seq)
        out.writeString(wsDomain)
        out.writeString(wsName)
        out.writeString(bgColor)
        out.writeString(photo)
        out.writeString(ownerId)
        out.writeString(ownerName)
        out.writeSerializable(lastActivity)
        out.writeInt(pubChCnt)
        out.writeInt(pubPrjCnt)
        out.writeInt(userCnt)
        out.writeString(userPhoto)
        out.writeString(userBgColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator that Android uses to rebuild instances and arrays of this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BrowseWorkspace> {
        override fun createFromParcel(parcel: Parcel): BrowseWorkspace {
            return BrowseWorkspace(parcel)
        }

        override fun newArray(size: Int): Array<BrowseWorkspace?> {
            return arrayOfNulls(size)
        }
    }

}
