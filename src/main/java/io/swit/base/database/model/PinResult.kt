/*
 * Holds the message and pin identifiers that Gson fills from msg_id and pin_id, and passes them
 * between Android components as a Parcelable whose layout is two strings, message ID then pin ID.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class PinResult(
    @SerializedName("msg_id")
    val msgID: String = "",
    @SerializedName("pin_id")
    val pinID: String = ""
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them; a null string in the parcel makes
     * the non-null assertion throw.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(msgID)
            writeString(pinID)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PinResult> {
        override fun createFromParcel(parcel: Parcel): PinResult {
            return PinResult(parcel)
        }

        override fun newArray(size: Int): Array<PinResult?> {
            return arrayOfNulls(size)
        }
    }
}
