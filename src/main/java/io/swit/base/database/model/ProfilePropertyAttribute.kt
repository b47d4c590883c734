/*
 * Profile attributes that Gson maps from snake_case JSON keys, made parcelable so they can be
 * nested inside ProfileProperty's parcel. writeToParcel writes the click flag and then three
 * strings in a fixed order, and createFromParcel reads them in exactly that order. Reordering
 * either side would shift every later field.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class ProfilePropertyAttribute(
    @SerializedName("can_not_click_profile")
    var isBlockClick: Boolean = false,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("thumbnail_url")
    var thumb: String = "",
    @SerializedName("webhook_id")
    var hookID: String = ""
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ProfilePropertyAttribute> {
                override fun createFromParcel(parcel: Parcel): ProfilePropertyAttribute {
                    // Each string is asserted non-null, because the writer only ever writes these
                    // non-null fields.
                    return ProfilePropertyAttribute(
                        isBlockClick = parcel.readInt() != 0,
                        name = parcel.readString()!!,
                        thumb = parcel.readString()!!,
                        hookID = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ProfilePropertyAttribute?> {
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
        // The Boolean is written as an int, 1 for true, and the reader treats any nonzero value as
        // true.
        out.writeInt(if (isBlockClick) 1 else 0)
        out.writeString(name)
        out.writeString(thumb)
        out.writeString(hookID)
    }
}
