/*
 * Response counterpart of the template update, carrying the task and project IDs plus an optional
 * Recurring read from the recurring key. Its Parcel layout is the two IDs, a 0/1 flag, then the
 * Recurring contents only if the flag is 1. Reads and writes must stay in that order. equals and
 * hashCode compare and combine the same three properties.
 */
package io.swit.base.database.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class UpdateTaskTemplateResponse(
        @SerializedName("log_id")
        val taskID: String,
        @SerializedName("prj_id")
        val prjID: String,
        @SerializedName("recurring")
        val recurring: Recurring? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateTaskTemplateResponse> = object : Parcelable.Creator<UpdateTaskTemplateResponse> {
            override fun createFromParcel(parcel: Parcel): UpdateTaskTemplateResponse {
                return UpdateTaskTemplateResponse(parcel.readString()!!,
                        parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The Recurring creator picks up exactly where the flag left off, reading
                        // the fields that recurring.writeToParcel wrote.
                        parcelableCreator<Recurring>().createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<UpdateTaskTemplateResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateTaskTemplateResponse) return false

        if (taskID != other.taskID) return false
        if (prjID != other.prjID) return false
        if (recurring != other.recurring) return false

        return true
    }

    override fun hashCode(): Int {
        var result = taskID.hashCode()
        result = 31 * result + prjID.hashCode()
        // The 31-multiplier chain folds in each property in turn, and a missing recurrence
        // contributes 0.
        result = 31 * result + (recurring?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpdateTaskTemplateResponse(taskID=$taskID, prjID=$prjID, recurring=$recurring)"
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
            // No class name is written before the fields, so reading must use the Recurring
            // creator directly, as createFromParcel does.
            recurring.writeToParcel(dest, flags)
        }
    }
}
