/*
 * Pairs a task ID with an assignees string, a role and a reset flag, sent through Gson under the
 * keys shown. It is parceled in declaration order, with isReset stored as an Int.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class UpdateUserInTask(
        @SerializedName("log_id")
        var taskID: String,
        @SerializedName("assignees")
        var assignees: String,
        @SerializedName("role")
        var role: String,
        @SerializedName("is_reset")
        var isReset: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(taskID)
        dest.writeString(assignees)
        dest.writeString(role)
        // Booleans go into the Parcel as 1 or 0; createFromParcel treats any nonzero value as
        // true.
        dest.writeInt(if (isReset) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UpdateUserInTask> {
        override fun createFromParcel(parcel: Parcel): UpdateUserInTask {
            // Reading follows the write order. Any of the three strings read back as null makes
            // its cast fail.
            return UpdateUserInTask(
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UpdateUserInTask?> {
            return arrayOfNulls(size)
        }
    }
}
