/*
 * Wraps one on/off flag, sent as JSON key is_on and parcelled as a single int; JvmOverloads adds a
 * no-argument constructor that yields false.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestSubstituteOnOff @JvmOverloads constructor(

    @SerializedName("is_on") var isOn: Boolean = false

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 for true and 0 for false; createFromParcel treats any nonzero value as true.
        dest.writeInt((if (isOn) 1 else 0))
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<RequestSubstituteOnOff> {
        override fun createFromParcel(source: Parcel): RequestSubstituteOnOff = RequestSubstituteOnOff(
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<RequestSubstituteOnOff?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestSubstituteOnOff> = Creator()
    }
}
