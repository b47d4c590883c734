/*
 * Carries a move request of three IDs and four option flags, keyed for Gson JSON by SerializedName
 * and flattened into an Android Parcel. writeToParcel and createFromParcel must keep one field
 * order, since a Parcel stores no field names.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestMoveTask(

    @SerializedName("log_id") var taskID: String,
    @SerializedName("target_prj_id") var toPrjID: String,
    @SerializedName("target_col_id") var toBucketID: String,
    @SerializedName("assignment") var isContainAssignees: Boolean,
    @SerializedName("follow") var isContainFollowers: Boolean,
    @SerializedName("checklist_assign") var isContainChecklistOfAssignee: Boolean,
    @SerializedName("checklist_due_date") var isContainChecklistOfDueDate: Boolean

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(taskID)
        writeString(toPrjID)
        writeString(toBucketID)
        // Flags travel as 1 or 0; the reader counts any nonzero int as true.
        writeInt((if (isContainAssignees) 1 else 0))
        writeInt((if (isContainFollowers) 1 else 0))
        writeInt((if (isContainChecklistOfAssignee) 1 else 0))
        writeInt((if (isContainChecklistOfDueDate) 1 else 0))
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<RequestMoveTask> {
        /**
         * Reads in write order; each !! throws if that string slot held null.
         */
        override fun createFromParcel(source: Parcel): RequestMoveTask = RequestMoveTask(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<RequestMoveTask?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RequestMoveTask> = Creator()
    }
}
