/*
 * Names the place a notification points to, a location id and a type, read from JSON through Gson
 * and moved between Android components as a Parcelable. Both strings are written and read back in
 * the same order, id then type.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * locationType has no default, so every construction, including createFromParcel, must pass it
 * explicitly.
 */
data class NotificationLocation(
    @field:SerializedName("location_id") var locationID: String = "",
    @field:SerializedName("location_type") var locationType: String
) : Parcelable {
    override fun toString(): String {
        return "NotificationLocation(locationID=$locationID, locationType=$locationType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NotificationLocation) {
            return false
        }
        if (locationID != other.locationID) {
            return false
        }
        if (locationType != other.locationType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        val prime = 31
        result = prime * result + this.locationID.hashCode()
        result = prime * result + this.locationType.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationID)
        parcel.writeString(locationType)
    }

    companion object CREATOR : Parcelable.Creator<NotificationLocation> {
        override fun createFromParcel(parcel: Parcel): NotificationLocation {
            // Kotlin evaluates arguments left to right, so the first string read becomes
            // locationID and the second locationType, matching the write order; a null at either
            // position throws on the assertion.
            return NotificationLocation(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NotificationLocation?> {
            return arrayOfNulls(size)
        }
    }
}
