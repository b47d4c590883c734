/*
 * Request body naming the task and project whose template is updated, with optional recurrence
 * settings. Gson maps it to log_id, prj_id and recurring. For Parcel transport, writeToParcel
 * emits both IDs, then a 0/1 presence flag, then the RecurringParams contents only when present,
 * and CREATOR reads that same sequence back. equals, hashCode and toString are written out over
 * the same three properties.
 */
package io.swit.base.database.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class UpdateTaskTemplateRequest(
        @SerializedName("log_id")
        val taskID: String,
        @SerializedName("prj_id")
        val prjID: String,
        @SerializedName("recurring")
        val recurring: RecurringParams? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateTaskTemplateRequest> = object : Parcelable.Creator<UpdateTaskTemplateRequest> {
            override fun createFromParcel(parcel: Parcel): UpdateTaskTemplateRequest {
                return UpdateTaskTemplateRequest(
                    parcel.readString()!!, parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Delegates to the RecurringParams creator, which reads what
                        // recurring.writeToParcel appended.
                        parcelableCreator<RecurringParams>().createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<UpdateTaskTemplateRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateTaskTemplateRequest) return false

        if (taskID != other.taskID) return false
        if (prjID != other.prjID) return false
        if (recurring != other.recurring) return false

        return true
    }

    override fun hashCode(): Int {
        var result = taskID.hashCode()
        result = 31 * result + prjID.hashCode()
        // A null recurrence adds 0. For example, two requests with equal IDs and no recurrence
        // hash the same.
        result = 31 * result + (recurring?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpdateTaskTemplateRequest(taskID=$taskID, prjID=$prjID, recurring=$recurring)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(taskID)
        dest.writeString(prjID)
        if (recurring == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writes the recurrence fields inline rather than as a nested parcelable with a class
            // name, which matches the direct creator call on read.
            recurring.writeToParcel(dest, flags)
        }
    }
}
