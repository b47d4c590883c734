/*
 * Holds one user's value for one custom field, with Gson mapping each property to a snake_case
 * JSON key, and carries it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one fixed layout: four strings, an int for enabled, then the two
 * dates as serializable objects.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CustomFieldUserData(
    @SerializedName("custom_field_user_data_id")
    var customFieldUserDataID: String = "",

    @SerializedName("custom_field_id")
    var customFieldID: String = "",

    @SerializedName("user_id")
    var userID: String = "",

    @SerializedName("data_value")
    var dataValue: String = "",

    @SerializedName("enabled")
    var enabled: Boolean = false,

    @SerializedName("created")
    var created: Date? = null,

    @SerializedName("modified")
    var modified: Date? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customFieldUserDataID)
        out.writeString(customFieldID)
        out.writeString(userID)
        out.writeString(dataValue)
        // The Boolean travels as an int, 1 or 0; the reader treats any nonzero value as true.
        out.writeInt((if (enabled) 1 else 0))
        // writeSerializable accepts null, so a missing created or modified date comes back as null
        // through the cast to Date?.
        out.writeSerializable(created)
        out.writeSerializable(modified)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomFieldUserData> {
        override fun createFromParcel(parcel: Parcel): CustomFieldUserData {
            // Reads must follow the write order exactly; each !! throws NullPointerException if
            // the parcel holds a null string at that position.
            return CustomFieldUserData(
                customFieldUserDataID = parcel.readString()!!,
                customFieldID = parcel.readString()!!,
                userID = parcel.readString()!!,
                dataValue = parcel.readString()!!,
                enabled = parcel.readInt() != 0,
                created = parcel.readSerializable() as java.util.Date?,
                modified = parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<CustomFieldUserData?> {
            return arrayOfNulls(size)
        }
    }
}
