/*
 * Wraps one page of DM rooms with the offset string returned beside them, and carries it as a
 * Parcelable laid out as a room count, each room, then the offset.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DmListResult(
        @SerializedName("rooms")
        var dmRooms: MutableList<DmRoom>,
        @SerializedName("offset")
        var offset: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DmListResult> {
            override fun createFromParcel(parcel: Parcel): DmListResult {
                // Reads the count first, then that many rooms; a count of 0 yields an empty list,
                // and a null offset read last makes !! throw.
                val size = parcel.readInt()
                val dmRooms = ArrayList<DmRoom>(size)
                var i = 0
                while (i != size) {
                    dmRooms.add(DmRoom.CREATOR.createFromParcel(parcel))
                    i++
                }
                return DmListResult(dmRooms, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DmListResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String = "DmListResult(dmRooms=$dmRooms)"

    override fun describeContents(): Int = 0
    /**
     * Rooms must land in the count-then-rooms layout createFromParcel reads, with offset last.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        ParcelListWriter.writeAndIterate(dmRooms, out).forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(this.offset)
    }
}
