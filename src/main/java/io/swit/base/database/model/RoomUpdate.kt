/*
 * Carries a room's new name and its id, read from JSON through the Gson field names and passed
 * through a Parcel as two strings written and read in the same order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * 儲存更新 Room metadata 的資訊
 */
data class RoomUpdate(
        @SerializedName("name") val name: String,
        @SerializedName("room_id") val roomId: String) :
        Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<RoomUpdate> =
                object : Parcelable.Creator<RoomUpdate> {
                    override fun createFromParcel(source: Parcel): RoomUpdate =
                            RoomUpdate(source.readString()!!, source.readString()!!)

                    override fun newArray(size: Int): Array<RoomUpdate?> = arrayOfNulls(size)
                }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(roomId)
    }
}
