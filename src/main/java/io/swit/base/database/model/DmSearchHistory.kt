/*
 * Defines one row of the Room table dm_search_history, with roomId as the primary key, so there is
 * at most one row per room id. The created timestamp defaults to the time of construction, and the
 * DAO sorts and trims rows by it. The parcel code writes the five fields in a fixed order, and
 * createFromParcel reads them back in that same order.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "dm_search_history")
data class DmSearchHistory(
    @PrimaryKey
    @ColumnInfo(name = "roomId")
    val roomId: String = "",
    @ColumnInfo(name = "created")
    val created: Date = Date(),
    @ColumnInfo(name = "roomType")
    val roomType:String = "",
    @ColumnInfo(name = "roomName")
    val roomName: String = "",
    @ColumnInfo(name = "members")
    val members: List<String> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        // The Date is written as a Serializable object, so the reader must cast readSerializable
        // back to Date.
        parcel.writeSerializable(created)
        parcel.writeString(roomType)
        parcel.writeString(roomName)
        parcel.writeStringList(members)
    }

    class Creator : Parcelable.Creator<DmSearchHistory> {
        override fun createFromParcel(parcel: Parcel): DmSearchHistory {
            // Arguments follow the write order. Each !! throws a NullPointerException if the
            // parcel holds a null string, which writeToParcel never writes for these non-null
            // fields.
            return DmSearchHistory(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList() as List<String>
            )
        }

        override fun newArray(size: Int): Array<DmSearchHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DmSearchHistory> = Creator()
    }
}
