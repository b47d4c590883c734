/*
 * Describes one audit log entry to be posted, made of an action string, an integer data type, a
 * data string and a Resource, all of them mutable.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class PostAuditLog(
        var action: String = "",
        var dataType: Int,
        var data: String = "",
        var resource: Resource = Resource()
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        Resource.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * The private constructor expects exactly this order: action, dataType, data, then the
     * Resource's own fields. It reads the Resource back through Resource.CREATOR with no presence
     * flag in front of it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeInt(dataType)
        parcel.writeString(data)
        resource.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostAuditLog> {
        override fun createFromParcel(parcel: Parcel): PostAuditLog {
            return PostAuditLog(parcel)
        }

        override fun newArray(size: Int): Array<PostAuditLog?> {
            return arrayOfNulls(size)
        }
    }

}
