/*
 * A tag on a task, parcelled as three strings in the order tagID, taskID, tagData;
 * createFromParcel reads them back positionally and turns nulls into empty strings.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TaskTag(
    @SerializedName("tag_id") var tagID: String = "",
    @SerializedName("log_id") var taskID: String = "",
    @SerializedName("tag_data") var tagData: String = "",
): Parcelable {
    /**
     * Declared outside the constructor, so it is not parcelled and comes back false, and
     * data-class equals ignores it.
     */
    var isCheck: Boolean = false

    companion object CREATOR : Parcelable.Creator<TaskTag> {
        override fun createFromParcel(parcel: Parcel): TaskTag {
            return TaskTag(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<TaskTag?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagID)
        parcel.writeString(taskID)
        parcel.writeString(tagData)
    }

    override fun describeContents(): Int {
        return 0
    }
}
