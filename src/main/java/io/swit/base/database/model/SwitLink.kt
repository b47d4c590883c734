/*
 * Models a link with an optional AllPath and a type string. It is parcelled as a presence int,
 * then the path if present, then the type.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SwitLink(
    @SerializedName("path")
    var path: AllPath? = null,

    @SerializedName("type")
    var type: String? = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SwitLink> {
        override fun createFromParcel(parcel: Parcel): SwitLink {
            // Reads must mirror writeToParcel. A 0 means no path follows, any other int means an
            // AllPath record comes next, and the type string is always read last.
            val path = if (parcel.readInt() == 0) null else AllPath.CREATOR.createFromParcel(parcel)
            return SwitLink(path, parcel.readString())
        }

        override fun newArray(size: Int): Array<SwitLink?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence marker precedes the optional path
        val path = this.path
        if (path == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            path.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }
}
