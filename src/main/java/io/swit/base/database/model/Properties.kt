/*
 * Holds a client ID and an outcome flag, mapped by Gson from the JSON keys client_id and
 * is_outcome, and carries them through an Android Parcel. The Boolean travels as an int:
 * writeToParcel writes 1 or 0, and the parcel constructor treats any nonzero value as true.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class Properties(
    @SerializedName("client_id")
    var clientID: String = "",
    @SerializedName("is_outcome")
    var isOutCome: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientID)
        parcel.writeInt(if (isOutCome) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Properties> {
        override fun createFromParcel(parcel: Parcel): Properties {
            return Properties(parcel)
        }

        override fun newArray(size: Int): Array<Properties?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Properties> = Creator()
    }
}
