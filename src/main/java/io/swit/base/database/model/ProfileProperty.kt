/*
 * Profile data that Gson fills from JSON, where the type comes from sub_type, and that can also be
 * passed through a Parcel. writeToParcel writes a presence int, then the nested attribute if there
 * is one, then the type string. CREATOR reads these back in the same order, so both sides must
 * change together.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class ProfileProperty(
    var attribute: ProfilePropertyAttribute? = null,
    @SerializedName("sub_type")
    var type: String = ""
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ProfileProperty> {
                override fun createFromParcel(parcel: Parcel): ProfileProperty {
                    return ProfileProperty(
                        attribute = if (parcel.readInt() == 0) null
                        else ProfilePropertyAttribute.CREATOR.createFromParcel(parcel),
                        type = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ProfileProperty?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // The 0/1 marker tells createFromParcel whether nested attribute fields follow. A reader
        // that saw 0 would otherwise try to read attribute data that was never written.
        if (attribute == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            attribute?.writeToParcel(out, flags)
        }
        out.writeString(type)
    }
}
