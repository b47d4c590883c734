/*
 * Pairs a message id with a shared id, both non-null strings defaulting to empty, for Gson mapping
 * and Parcelable transfer.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class SharedInfo(
    @field:SerializedName("msg_id")
    val msgID: String = "",
    @field:SerializedName("shared_id")
    val sharedID: String = ""
) : Parcelable {
    /**
     * The not-null assertions hold for parcels made by writeToParcel, which always writes non-null
     * strings. A parcel holding null there throws instead.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(msgID)
        out.writeString(sharedID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharedInfo> {
        override fun createFromParcel(parcel: Parcel): SharedInfo {
            return SharedInfo(parcel)
        }

        override fun newArray(size: Int): Array<SharedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
