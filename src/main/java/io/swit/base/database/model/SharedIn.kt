/*
 * Describes a share request: a direct user, member ids, a path, a room name and a share type. Each
 * field is nullable and has no default, so callers must pass every value. Gson fills the fields
 * from JSON, and the Parcelable methods copy them field by field in declaration order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class SharedIn(
    @field:SerializedName("direct_user_id")
    val directUserId: String?,
    @field:SerializedName("members")
    val members: List<String>?,
    @field:SerializedName("path")
    val path: String?,
    @field:SerializedName("room_name")
    val roomName: String?,
    @field:SerializedName("share_type")
    val shareType: String?
) : Parcelable {
    /**
     * The member list is second, so it is read with createStringArrayList between the string
     * reads, matching writeStringList in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(directUserId)
        out.writeStringList(members)
        out.writeString(path)
        out.writeString(roomName)
        out.writeString(shareType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharedIn> {
        override fun createFromParcel(parcel: Parcel): SharedIn {
            return SharedIn(parcel)
        }

        override fun newArray(size: Int): Array<SharedIn?> {
            return arrayOfNulls(size)
        }
    }

}
