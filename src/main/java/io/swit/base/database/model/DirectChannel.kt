/*
 * Holds a direct channel mapped by Gson from JSON keys, and passes it between Android components
 * as a Parcelable whose read order in CREATOR mirrors the write order in writeToParcel. toChannel
 * turns it into a Channel, picking the type by whether the current user is a member.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class DirectChannel(
    @SerializedName("ch_id")
    var chID: String? = null,
    @SerializedName("last_read")
    var lastRead: Date? = null,
    @SerializedName("members")
    var members: MutableList<String>? = mutableListOf(),
    @SerializedName("read_count")
    var readCount: Int? = null,
    @SerializedName("user_status")
    var userStatus: String? = null
) : Parcelable {
    /**
     * Outside the constructor, so equals ignores it and it is never written to the parcel; an
     * instance rebuilt from a parcel has it null.
     */
    var user: User? = null

    companion object {
        /**
         * A null chID becomes an empty string and null members an empty list; members ["a","b"]
         * with currentUserID "a" gives chType "me", while null members gives "oto".
         */
        fun toChannel(chName: String, directChannel: DirectChannel): Channel {
            return Channel(
                chID = directChannel.chID ?: "",
                chType = if (directChannel.members?.contains(User.currentUserID) == true) "me" else "oto",
                chName = chName,
                lastRead = directChannel.lastRead,
                members = directChannel.members ?: mutableListOf()
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DirectChannel> {
            override fun createFromParcel(parcel: Parcel): DirectChannel {
                return DirectChannel(
                    chID = parcel.readString(),
                    lastRead = parcel.readSerializable() as Date?,
                    members = parcel.createStringArrayList(),
                    // A leading flag tells whether a read count follows
                    readCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    userStatus = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DirectChannel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes in exactly the order createFromParcel reads; a null readCount goes as flag 0 alone,
     * otherwise flag 1 then the value, so null and zero stay distinct.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.chID)
        out.writeSerializable(this.lastRead)
        out.writeStringList(this.members)
        val readCount = this.readCount
        if (readCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(readCount)
        }
        out.writeString(this.userStatus)
    }
}
