/*
 * Holds one connected app's details. Gson fills it from JSON using the serialized key names, and
 * Android passes it between components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the eight fields in the same order, because a Parcel is read back in sequence
 * without field names.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ConnectedApp (@SerializedName("apps_id")
                         var appID: String,
                         @SerializedName("author")
                         var author: String = "",
                         @SerializedName("created")
                         var created: Date? = null,
                         @SerializedName("last_access")
                         var lastAccess: Date? = null,
                         @SerializedName("app_name")
                         var name: String = "",
                         @SerializedName("thumbnail_url")
                         var thumb: String = "",
                         @SerializedName("is_presence_sync_app")
                         var isPresence: Boolean = false,
                         @SerializedName("is_presence_sync_on")
                         var isSync: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectedApp> = object : Parcelable.Creator<ConnectedApp> {
            // Reads the fields in exactly the write order. Either Date value may come back null,
            // and each Boolean comes back true for any nonzero int.
            override fun createFromParcel(source: Parcel): ConnectedApp = with(source) {
                ConnectedApp(
                        readString()!!,
                        readString()!!,
                        readSerializable() as Date?,
                        readSerializable() as Date?,
                        readString()!!,
                        readString()!!,
                        readInt() != 0,
                        readInt() != 0

                )
            }

            // Returns a sized array of empty slots, which Android fills when it unparcels arrays
            // of this type.
            override fun newArray(size: Int): Array<ConnectedApp?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(appID)
        writeString(author)
        writeSerializable(created)
        writeSerializable(lastAccess)
        writeString(name)
        writeString(thumb)
        // Stores true as 1 and false as 0, which matches the nonzero check on reading.
        writeInt((if (isPresence)1 else 0))
        writeInt((if (isSync)1 else 0))
    }
}
