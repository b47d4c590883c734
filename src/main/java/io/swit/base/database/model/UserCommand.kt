/*
 * Describes a command whose JSON keys are mapped by Gson SerializedName, and carries it across a
 * Parcel. writeToParcel and createFromParcel share a fixed layout of eight strings, then the two
 * dates, then the location list. A baseId is derived from the string id so the model fits code
 * that expects a numeric key.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserCommand(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("action_id")
    val actionID: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("callback_id")
    val callbackID: String = "",
    @SerializedName("slash_status")
    val status: String = "",
    @SerializedName("slash_command")
    val command: String = "",
    @SerializedName("usage_hint")
    val hint: String = "",
    @SerializedName("created")
    var created: Date? = null,
    @SerializedName("modified")
    val modified: Date? = null,
    @SerializedName("location_list")
    val location: List<String> = listOf(),
) : Parcelable, BaseId {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(actionID)
        out.writeString(name)
        out.writeString(description)
        out.writeString(callbackID)
        out.writeString(status)
        out.writeString(command)
        out.writeString(hint)
        // Date is Serializable, so each date travels by Java serialization; a null date is read
        // back as null and cast to Date?.
        out.writeSerializable(created)
        out.writeSerializable(modified)
        // The reader rebuilds this with createStringArrayList and asserts it non-null, since
        // location itself is never null.
        out.writeStringList(location)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserCommand> {
        override fun createFromParcel(parcel: Parcel): UserCommand {
            return UserCommand(
                id = parcel.readString()!!,
                actionID = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                callbackID = parcel.readString()!!,
                status = parcel.readString()!!,
                command = parcel.readString()!!,
                hint = parcel.readString()!!,
                created = parcel.readSerializable() as Date?,
                modified = parcel.readSerializable() as Date?,
                location = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<UserCommand?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * String.hashCode widened to Long, so distinct ids can collide; for example "ab" gives
     * 97*31+98 = 3105.
     */
    override val baseId: Long
        get() = id.hashCode().toLong()
}
