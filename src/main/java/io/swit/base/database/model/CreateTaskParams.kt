/*
 * Holds the fields sent when creating a task and carries them between Android components as a
 * Parcel. writeToParcel writes the fourteen properties in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. The two lists must change together:
 * a field added, removed or moved in only one of them shifts every later read. Gson uses the
 * annotations for the JSON form, which is separate from the parcel layout.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Request body for creating a task; only wsID is required. The SerializedName names are the wire keys, so
 * renaming a property is safe but changing a key string changes the payload.
 */
data class CreateTaskParams(
    @SerializedName("ws_id") val wsID: String,
    @SerializedName("ch_id") val chID: String? = null,
    @SerializedName("room_id") val roomID: String? = null,
    @SerializedName("create_type") val createType: String? = null,
    @SerializedName("insert_flag") val insertFlag: String? = null,
    @SerializedName("prj_id") val prjID: String? = null,
    @SerializedName("ref_id") val refID: String? = null,
    @SerializedName("log_status_id") val statusID: String? = null,
    @SerializedName("titles") val titles: String? = null,
    @SerializedName("parent_id") val parentID: String? = null,
    @SerializedName("assignees") val assignee: List<String>? = null,
    @SerializedName("start_datetime") val startDate: String? = null,
    @SerializedName("end_datetime") val endDate: String? = null,
    @SerializedName("is_time") val isTime: Boolean = false,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CreateTaskParams> {
        override fun createFromParcel(parcel: Parcel): CreateTaskParams {
            // wsID is read with !! because the property is non-null, so a parcel whose first
            // string is null throws here. The assignees are read with createStringArrayList to
            // match writeStringList, so a null list comes back as null.
            return CreateTaskParams(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CreateTaskParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because nothing special such as a file descriptor is written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(wsID)
        out.writeString(chID)
        out.writeString(roomID)
        out.writeString(createType)
        out.writeString(insertFlag)
        out.writeString(prjID)
        out.writeString(refID)
        out.writeString(statusID)
        out.writeString(titles)
        out.writeString(parentID)
        out.writeStringList(assignee)
        out.writeString(startDate)
        out.writeString(endDate)
        // The Boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        out.writeInt(if (isTime) 1 else 0)
    }
}
