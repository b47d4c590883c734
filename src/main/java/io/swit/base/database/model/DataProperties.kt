/*
 * Wraps an optional ProfileProperty and makes it Parcelable. hasProperty applies a caller-supplied
 * selector to this object and checks the result for null, and isNull is true while profile is
 * absent.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class DataProperties(
    var profile: ProfileProperty? = null
) : Parcelable {

    /**
     * For example, hasProperty { it.profile } returns false when profile is null.
     */
    fun hasProperty(type: (DataProperties) -> ProfileProperty?): Boolean {
        return type.invoke(this) != null
    }

    val isNull: Boolean
        get() {
            return profile == null
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 marks an absent profile. A 1 is followed by ProfileProperty's own parcel data, which
        // createFromParcel reads only after checking the same marker.
        profile.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataProperties> {
        override fun createFromParcel(parcel: Parcel): DataProperties {
            return DataProperties(
                profile = if (parcel.readInt() == 0) {
                    null
                } else {
                    ProfileProperty.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<DataProperties?> {
            return arrayOfNulls(size)
        }
    }
}
