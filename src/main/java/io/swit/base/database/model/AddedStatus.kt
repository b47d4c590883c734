/*
 * Gson-mapped status entry that also records previousID, the status it follows, and can be passed
 * between Android components as a Parcel or turned into a TaskStatus. The parcel constructor reads
 * back exactly what writeToParcel writes, seven strings and then two serialized dates, so both
 * sides must keep the same field order. toStatus copies every field except previousID.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class AddedStatus(

    @SerializedName("previous_status_id")
    var previousID: String = "",

    @SerializedName("status_id")
    var statusID: String = "",

    @SerializedName("prj_id")
    var prjID: String = "",

    @SerializedName("status_attribute")
    var statusAttribute: String = "UNDEFINED_STATUS_ATTRIBUTE",

    @SerializedName("status_name")
    var statusName: String = "",

    @SerializedName("color_label")
    var colorLabel: String = "UNDEFINED_COLOR_LABEL",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("created")
    var created: Date? = null,

    @SerializedName("modified")
    var modified: Date? = null,


    ) : Parcelable {

    /**
     * The !! assertions hold for parcels made by writeToParcel, which only writes non-null String
     * properties. A reordered read would put values into the wrong properties without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
    )

    /**
     * Arguments are positional, so their order must follow TaskStatus's constructor. previousID is
     * left out.
     */
    fun toStatus(): TaskStatus {
        return TaskStatus(
            statusID,
            prjID,
            statusAttribute,
            statusName,
            colorLabel,
            description,
            created,
            modified
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(previousID)
        parcel.writeString(statusID)
        parcel.writeString(prjID)
        parcel.writeString(statusAttribute)
        parcel.writeString(statusName)
        parcel.writeString(colorLabel)
        parcel.writeString(description)
        // Java serialization also writes null, which is why the reads cast to Date?.
        parcel.writeSerializable(created)
        parcel.writeSerializable(modified)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddedStatus> {
        override fun createFromParcel(parcel: Parcel): AddedStatus {
            return AddedStatus(parcel)
        }

        override fun newArray(size: Int): Array<AddedStatus?> {
            return arrayOfNulls(size)
        }
    }
}
