/*
 * Backlog is a log entry with its title, assignees, project, workspace, user and step, mapped from
 * JSON by Gson and made Parcelable so it can be passed through Android parcels. The private parcel
 * constructor and writeToParcel must keep the same field order.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class Backlog(
    var assignees: List<String> = emptyList(),
    @SerializedName("log_id") var logID: String = "",
    @SerializedName("log_title") var logTitle: String = "",
    @SerializedName("prj_id") var prjID: String = "",
    @SerializedName("prj_name") var prjName: String = "",
    var userID: String = "",
    var wsID: String = "",
    var step: String = "",
    var isSub: Boolean = false,
    var isTemplate: Boolean = false,
    var status: TaskStatus? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a change to the order on
     * either side shifts every later read. The !! assertions hold for parcels written here,
     * because every string field is non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        when (parcel.readInt()) {
            // A marker of 0 means status was null; any other marker means TaskStatus data follows,
            // read by its CREATOR.
            0 -> null
            else -> TaskStatus.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(assignees)
        out.writeString(logID)
        out.writeString(logTitle)
        out.writeString(prjID)
        out.writeString(prjName)
        out.writeString(userID)
        out.writeString(wsID)
        out.writeString(step)
        // Booleans are stored as ints and read back with != 0, so isSub true writes 1 and reads
        // back as true.
        out.writeInt(if (isSub) 1 else 0)
        out.writeInt(if (isTemplate) 1 else 0)
        // Writes a presence marker before status so the reader knows whether TaskStatus data
        // follows.
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            status!!.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Backlog> = object : Parcelable.Creator<Backlog> {
            override fun createFromParcel(parcel: Parcel): Backlog {
                return Backlog(parcel)
            }

            override fun newArray(size: Int): Array<Backlog?> {
                return arrayOfNulls(size)
            }
        }
    }
}
