/*
 * Holds a project folder that is mapped from JSON by the Gson serialized names and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * A folder which is used to group projects.
 */
data class ProjectFolder(
    @SerializedName("fld_id") var fldID: String = "",
    @SerializedName("fld_name") var fldName: String = "",
    @SerializedName("fld_type") var fldType: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("projects") var projects: List<String> = emptyList(),
    @SerializedName("ws_id") var wsID: String = "",
    var isUnread: Boolean = false
) : Parcelable {
    // Not part of the constructor and not written to the parcel
    var isAllProject: Boolean = false
    var isExtend: Boolean = false

    /**
     * Writes the fields in constructor order so that createFromParcel can read them back by
     * position. Adding a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fldID)
        parcel.writeString(fldName)
        parcel.writeString(fldType)
        parcel.writeString(type)
        parcel.writeStringList(projects)
        parcel.writeString(wsID)
        // The Boolean is stored as 1 or 0 and read back as true for any value other than 0.
        parcel.writeInt(if (isUnread) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectFolder> {
        override fun createFromParcel(parcel: Parcel): ProjectFolder {
            // The !! assertions hold because writeToParcel writes only non-null properties.
            return ProjectFolder(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProjectFolder?> {
            return arrayOfNulls(size)
        }
    }
}
