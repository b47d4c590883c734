/*
 * Pairs a DM search history entry with the DM room it points at, which may be null. They are
 * parcelled as the entry, then a 0/1 presence flag, then the room when the flag is 1.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class ComposedDmSearchHistory(
    val dmSearchHistory: DmSearchHistory,
    var dmRoom: DmRoom?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dmSearchHistory.writeToParcel(parcel, flags)
        if (dmRoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dmRoom!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComposedDmSearchHistory> {
        override fun createFromParcel(parcel: Parcel): ComposedDmSearchHistory {
            // Named arguments are evaluated in source order, so the entry is read before the room
            // flag, matching the write order.
            return ComposedDmSearchHistory(
                dmSearchHistory = DmSearchHistory.CREATOR.createFromParcel(parcel),
                dmRoom = if (parcel.readInt() == 0) null else DmRoom.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ComposedDmSearchHistory?> {
            return arrayOfNulls(size)
        }
    }
}
