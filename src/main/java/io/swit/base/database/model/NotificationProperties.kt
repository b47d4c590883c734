/*
 * Carries a notification's client id and an is_outcome flag from Gson JSON and through Android
 * Parcels, with value equality and hashing over both fields.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class NotificationProperties(
    @field:SerializedName("client_id") var clientID: String = "",
    @field:SerializedName("is_outcome") var isOutCome: Boolean = false
) : Parcelable {
    override fun toString(): String {
        return "NotificationProperties(clientID=$clientID, isOutCome=$isOutCome)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NotificationProperties) {
            return false
        }
        if (clientID != other.clientID) {
            return false
        }
        return isOutCome == other.isOutCome
    }

    override fun hashCode(): Int {
        var result = 0
        val prime = 31
        result = prime * result + this.clientID.hashCode()
        // With clientID "a" (hash 97) and isOutCome true this gives 31 * (31 * 0 + 97) + 1 = 3008,
        // and 3007 when false.
        return prime * result + if (this.isOutCome) 1 else 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientID)
        // The flag is stored as 1 or 0; createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isOutCome) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NotificationProperties> {
        override fun createFromParcel(parcel: Parcel): NotificationProperties {
            // Arguments are evaluated left to right, so the string is consumed before the int,
            // matching the write order above.
            return NotificationProperties(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NotificationProperties?> {
            return arrayOfNulls(size)
        }
    }
}
