/*
 * Holds three strings named ws, users and rooms and writes them to a Parcel in that order;
 * SearchFilter writes it after its lists and rebuilds it through CREATOR.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import org.jetbrains.annotations.NotNull

class SearchFilterHolder(
        @NotNull var ws: String = "",
        @NotNull var users: String = "",
        @NotNull var rooms: String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<SearchFilterHolder> {
        override fun createFromParcel(parcel: Parcel): SearchFilterHolder {
            // Reads must follow the ws, users, rooms order of writeToParcel, since Parcel values
            // carry no names.
            return SearchFilterHolder(ws = parcel.readString(),
                    users = parcel.readString(),
                    rooms = parcel.readString())
        }

        override fun newArray(size: Int): Array<SearchFilterHolder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchFilterHolder> = SearchFilterHolder.Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ws)
        out.writeString(users)
        out.writeString(rooms)
    }

}
