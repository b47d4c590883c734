/*
 * Holds a title and a checked flag that can pass through an Android Parcel; writeToParcel and
 * createFromParcel must keep the title-then-flag order, with the flag sent as 1 or 0.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class CustomFieldCategory(
    var title: String = "",
    var isChecked: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CustomFieldCategory> {
        override fun createFromParcel(parcel: Parcel): CustomFieldCategory {
            return CustomFieldCategory(
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CustomFieldCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which the Android Parcel machinery
         * looks up by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFieldCategory> = Creator()
    }

}
