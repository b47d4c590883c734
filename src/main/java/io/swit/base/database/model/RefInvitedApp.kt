/*
 * Holds an app's listing details from JSON plus an isInvited flag, and carries them through
 * Android parcels. isInvited has no SerializedName, so Gson matches it by its field name.
 * writeToParcel writes the six JSON-backed fields in declaration order and then the flag, and
 * Creator reads them back in that order, so both must change together.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An app with its details and whether it has been invited.
 */
data class RefInvitedApp(
    @com.google.gson.annotations.SerializedName("apps_id") var appID: String = "",
    @com.google.gson.annotations.SerializedName("app_name") var name: String = "",
    @com.google.gson.annotations.SerializedName("thumbnail_url") var thumb: String = "",
    @com.google.gson.annotations.SerializedName("user_workflow_count") var workflow: Int = 0,
    @com.google.gson.annotations.SerializedName("short_description") var desc: String = "",
    @com.google.gson.annotations.SerializedName("app_user_id") var appUserID: String = "",
    var isInvited: Boolean = false
) : Parcelable {

    class Creator : Parcelable.Creator<RefInvitedApp> {
        /**
         * Mixes readString and readInt calls whose order must match writeToParcel exactly. Reading
         * a string where an int was written would misalign every later field.
         */
        override fun createFromParcel(parcel: Parcel): RefInvitedApp {
            return RefInvitedApp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RefInvitedApp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefInvitedApp> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appID)
        parcel.writeString(name)
        parcel.writeString(thumb)
        parcel.writeInt(workflow)
        parcel.writeString(desc)
        parcel.writeString(appUserID)
        // The flag is stored as an int, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isInvited) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "RefInvitedApp(" +
                "appID=$appID, " +
                "name=$name, " +
                "thumb=$thumb, " +
                "workflow=$workflow, " +
                "desc=$desc, " +
                "appUserID=$appUserID, " +
                "isInvited=$isInvited" +
                ")"
    }
}
