/*
 * Carries an HMAC signature together with the timestamp string it was computed over, and can
 * travel in a Bundle or Intent as a Parcelable.
 */
package app.utils

import android.os.Parcel
import android.os.Parcelable

data class HmacObj(val xAuthorization: String, val xUnixTimestamp: String) : Parcelable {

    /**
     * Reads the two strings in the order writeToParcel writes them; a null string in the parcel
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun toString(): String {
        return "HmacObj(xAuthorization='$xAuthorization', xUnixTimestamp='$xUnixTimestamp')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(xAuthorization)
        parcel.writeString(xUnixTimestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HmacObj> {
        override fun createFromParcel(parcel: Parcel): HmacObj {
            return HmacObj(parcel)
        }

        override fun newArray(size: Int): Array<HmacObj?> {
            return arrayOfNulls(size)
        }
    }


}
