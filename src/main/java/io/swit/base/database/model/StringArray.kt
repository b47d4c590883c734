/*
 * Makes a list of strings usable both as an ArrayList and as a Parcelable; the Creator rebuilds it
 * from the list written by writeStringList.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class StringArray(private val items: List<String>) : ArrayList<String>(items), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Writes the constructor list, which the ArrayList copied at creation, so later add or
        // remove calls are not parcelled.
        writeStringList(items)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<StringArray> {
        override fun createFromParcel(source: Parcel): StringArray {
            return StringArray(source.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<StringArray?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringArray> = Creator()
    }
}
