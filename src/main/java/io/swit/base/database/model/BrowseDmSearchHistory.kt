/*
 * Parcelable record that pairs a member with a room id and the time it was created, which defaults
 * to the moment of construction.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BrowseDmSearchHistory(
    val member: String,
    val roomId: String,
    val created: Date = Date()
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(member)
        writeString(roomId)
        // The Date goes through Java serialization, so createFromParcel must read it back with
        // readSerializable and cast it in this same position.
        writeSerializable(created)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BrowseDmSearchHistory> {
        override fun createFromParcel(parcel: Parcel): BrowseDmSearchHistory {
            return BrowseDmSearchHistory(
                parcel.readString()!!, parcel.readString()!!, parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<BrowseDmSearchHistory?> {
            return arrayOfNulls(size)
        }
    }
}
