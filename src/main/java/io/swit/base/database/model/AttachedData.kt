/*
 * Wraps one AttachedComponent, read from the JSON key "data", and makes it Parcelable by handing
 * all parcel work to that component. writeToParcel writes only the component's own data, and the
 * Parcel constructor reads it back through the component's parcelize creator.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class AttachedData(
    @SerializedName("data")
    val attachedData: AttachedComponent
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AttachedData> {
        override fun createFromParcel(parcel: Parcel): AttachedData {
            return AttachedData(parcel)
        }

        override fun newArray(size: Int): Array<AttachedData?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(parcelableCreator<AttachedComponent>().createFromParcel(parcel))

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No flag or length comes first, so the parcel layout is just the component's layout, and the
     * Parcel constructor must read exactly that.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        attachedData.writeToParcel(parcel, flags)
    }
}
