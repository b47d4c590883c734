/*
 * Holds one task's place in a subtask tree (its id, title, parent id and depth) for Gson mapping
 * and Parcelable transfer.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SubtaskHierarchy(
    @SerializedName("log_id")
    var taskID: String = "",

    @SerializedName("log_title")
    var taskTitle: String = "",

    @SerializedName("parent_id")
    var parentID: String = "",

    @SerializedName("depth")
    var depth: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The strings go out in the order the Creator reads them back: id, title, parent, then
        // depth.
        parcel.writeString(taskID)
        parcel.writeString(taskTitle)
        parcel.writeString(parentID)
        parcel.writeInt(depth)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SubtaskHierarchy> {
        override fun createFromParcel(source: Parcel): SubtaskHierarchy {
            return SubtaskHierarchy(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubtaskHierarchy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubtaskHierarchy> = Creator()
    }
}
