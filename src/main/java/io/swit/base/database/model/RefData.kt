/*
 * Holds a referenced item's name, location ids and type, mapped from JSON by Gson and carried
 * through Android parcels. writeToParcel writes the name, then the path's fields in place, then
 * the type, and Creator reads them back in that order, so both must change together.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A referenced item, described by its name, its path and its type.
 */
data class RefData(
    @com.google.gson.annotations.SerializedName("name") var name: String = "",
    @com.google.gson.annotations.SerializedName("path") var path: RefDataPath = RefDataPath(),
    @com.google.gson.annotations.SerializedName("type") var type: String = ""
) : Parcelable {

    class Creator : Parcelable.Creator<RefData> {
        override fun createFromParcel(parcel: Parcel): RefData {
            // Reads the path inline through RefDataPath.CREATOR to match the unwrapped write. A
            // null name or type read from the parcel fails at the !! with a NullPointerException.
            return RefData(
                parcel.readString()!!,
                RefDataPath.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RefData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefData> = Creator()
    }

    constructor(path: RefDataPath, type: String) : this("", path, type)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        path.writeToParcel(parcel, flags)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "RefData(name=$name, path=$path, type=$type)"
    }
}
