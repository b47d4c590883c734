/*
 * A Room row for one quick-find search, keyed by text, workspace ID and type, that can also be
 * passed in a Parcel. writeToParcel and Creator must use the same field order, or restored objects
 * get their fields swapped.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Index
import java.util.Date

@Entity(primaryKeys = ["searchText", "wsID", "type"],
        indices = [Index("searchText", "wsID", "type")])
data class QuickFindSearchHistory(
        @param:NonNull var searchText: String = "",
        @param:NonNull var wsID: String = "",
        var create: Date? = Date(),
        var type: Int = COMPANY_TYPE) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(searchText)
        writeString(wsID)
        // The Date goes through Java serialization, and a null create reads back as null through
        // the Date? cast.
        writeSerializable(create)
        writeInt(type)
    }

    class Creator : Parcelable.Creator<QuickFindSearchHistory> {
        /**
         * readString()!! throws if either text field was written as null.
         */
        override fun createFromParcel(parcel: Parcel): QuickFindSearchHistory = QuickFindSearchHistory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<QuickFindSearchHistory?> = arrayOfNulls(size)
    }

    companion object {
        val COMPANY_TYPE = 0
        val MEMBER_TYPE = 1

        @JvmField
        val CREATOR: Parcelable.Creator<QuickFindSearchHistory> = Creator()
    }
}
