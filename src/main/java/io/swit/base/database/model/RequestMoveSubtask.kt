/*
 * Holds source workspace, project and log IDs, target project and log IDs, and four flags sent
 * under the is_assignment, is_follow and checklist keys. Gson maps fields to JSON keys, while
 * writeToParcel and the Creator pass them through a Parcel in a fixed order: five strings, then
 * four booleans as ints.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class RequestMoveSubtask(
    @SerializedName("ws_id") var wsID: String,
    @SerializedName("prj_id") var prjID: String,
    @SerializedName("log_id") var taskID: String,
    @SerializedName("target_prj_id") var toPrjID: String,
    @SerializedName("target_log_id") var toTaskID: String,
    @SerializedName("is_assignment") var isContainAssignees: Boolean,
    @SerializedName("is_follow") var isContainFollowers: Boolean,
    @SerializedName("is_checklist_assign") var isContainChecklistOfAssignee: Boolean,
    @SerializedName("is_checklist_duedate") var isContainChecklistOfDueDate: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with (out) {
            // A Parcel keeps no field names, so this order must match the Creator's reads;
            // swapping two lines would silently swap IDs.
            writeString(wsID)
            writeString(prjID)
            writeString(taskID)
            writeString(toPrjID)
            writeString(toTaskID)
            // Each flag goes out as 1 or 0 and is read back with != 0.
            writeInt(if (isContainAssignees) 1 else 0)
            writeInt(if (isContainFollowers) 1 else 0)
            writeInt(if (isContainChecklistOfAssignee) 1 else 0)
            writeInt(if (isContainChecklistOfDueDate) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RequestMoveSubtask> = Creator()
    }

    class Creator : Parcelable.Creator<RequestMoveSubtask> {
        override fun createFromParcel(parcel: Parcel)
            = with (parcel) {
            RequestMoveSubtask(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RequestMoveSubtask>(size)
    }
}
