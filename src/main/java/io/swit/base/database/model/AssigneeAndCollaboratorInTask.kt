/*
 * Holds the two string lists read from the JSON keys "assign" and "follow", and makes them
 * Parcelable. writeToParcel writes assignees first and collaborators second. The Creator reads
 * them back in that same order, so both methods must keep the order in step.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class AssigneeAndCollaboratorInTask(
    @SerializedName("assign") val assignees: List<String>,
    @SerializedName("follow") val collaborators: List<String>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AssigneeAndCollaboratorInTask> = Creator()
    }

    class Creator : Parcelable.Creator<AssigneeAndCollaboratorInTask> {
        override fun createFromParcel(parcel: Parcel) =
            AssigneeAndCollaboratorInTask(
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )

        override fun newArray(size: Int) =
            arrayOfNulls<AssigneeAndCollaboratorInTask>(size)
    }

    /**
     * Changing this order would make createFromParcel swap the two lists.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeStringList(assignees)
            writeStringList(collaborators)
        }
    }

    override fun describeContents() = 0
}
