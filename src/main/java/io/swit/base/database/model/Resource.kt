/*
 * Holds three nullable strings, each defaulting to empty, and parcels them in declaration order
 * with no JSON key annotations.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class Resource(
    var wsID: String? = "",
    var key: String? = "",
    var created: String? = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(wsID)
        writeString(key)
        writeString(created)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Resource> {
        /**
         * Reads in the same order as writeToParcel, without !!, so a null field comes back null
         * rather than throwing.
         */
        override fun createFromParcel(source: Parcel): Resource = Resource(
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<Resource?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Resource> = Creator()
    }
}
