/*
 * Wraps one DmRoom that Gson reads from the "room" key, and lets it travel through a Parcel.
 * Writing and reading add nothing of their own, so the parcel layout is exactly DmRoom's layout.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class DmRoomResult(
    @field:SerializedName("room")
    var dmRoom: DmRoom
): Parcelable {
    override fun toString(): String {
        return "DmCreateResult(dmRoom=$dmRoom)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dmRoom.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<DmRoomResult> {
        override fun createFromParcel(parcel: Parcel): DmRoomResult {
            // DmRoom.CREATOR reads back exactly the bytes that dmRoom.writeToParcel wrote, so the
            // wrapper needs no header or marker of its own.
            return DmRoomResult(DmRoom.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DmRoomResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DmRoomResult> = Creator()
    }
}
