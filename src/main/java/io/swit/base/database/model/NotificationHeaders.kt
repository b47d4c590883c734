/*
 * Holds a notification's display headers, mapped from JSON by Gson through the SerializedName keys
 * and passed between Android components as a Parcelable. The four strings travel through a Parcel
 * in a fixed order: location, locationType, subLocation, title. createFromParcel reads them back
 * purely by position, so both methods must list them identically.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class NotificationHeaders(
    @field:SerializedName("location") var location: String = "",
    @field:SerializedName("location_type") var locationType: String = "",
    @field:SerializedName("sub_location") var subLocation: String = "",
    @field:SerializedName("title") var title: String = ""
) : Parcelable {

    /**
     * Every field is a mutable var, so the hash changes after any assignment; changing an instance
     * while it is a key in a hash-based map or set makes it unfindable there.
     */
    override fun hashCode(): Int {
        var result = 0
        val prime = 31

        result = prime * result + location.hashCode()
        result = prime * result + locationType.hashCode()
        result = prime * result + subLocation.hashCode()
        result = prime * result + title.hashCode()

        return result
    }

    override fun toString(): String {
        return "NotificationHeaders(location=$location, locationType=$locationType, subLocation=$subLocation, title=$title)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NotificationHeaders) {
            return false
        }

        if (location != other.location) return false
        if (locationType != other.locationType) return false
        if (subLocation != other.subLocation) return false
        if (title != other.title) return false

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(location)
        dest.writeString(locationType)
        dest.writeString(subLocation)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<NotificationHeaders> {
        override fun createFromParcel(parcel: Parcel): NotificationHeaders {
            // Arguments are evaluated left to right, so each read fills the matching parameter;
            // the non-null assertions hold for parcels from writeToParcel, since every field is a
            // non-null String, but a null at any position throws.
            return NotificationHeaders(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NotificationHeaders?> {
            return arrayOfNulls(size)
        }
    }
}
