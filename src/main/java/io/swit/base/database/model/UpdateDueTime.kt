/*
 * Describes a due-time change for one task, mapped by Gson to the snake_case keys shown and packed
 * into a Parcel field by field. writeToParcel and createFromParcel must keep the same order:
 * taskID, startDate, endDate, the isTime flag, then updateFlag.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class UpdateDueTime(
        @SerializedName("log_id")
        var taskID: String,
        @SerializedName("start_datetime")
        var startDate: String?,
        @SerializedName("end_datetime")
        var endDate: String?,
        @SerializedName("is_time")
        var isTime: Boolean = false,
        @SerializedName("update_flag")
        var updateFlag: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(taskID)
        dest.writeString(startDate)
        dest.writeString(endDate)
        // Parcel has no plain Boolean write here, so the flag is stored as an Int: 1 for true, 0
        // for false.
        dest.writeInt(if (isTime) 1 else 0)
        dest.writeString(updateFlag)
    }

    companion object CREATOR : Parcelable.Creator<UpdateDueTime> {
        override fun createFromParcel(parcel: Parcel): UpdateDueTime {
            // Fields are read in write order. Both dates may come back null, but taskID and
            // updateFlag must be non-null or their casts fail.
            return UpdateDueTime(
                    parcel.readString() as String,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<UpdateDueTime?> {
            return arrayOfNulls(size)
        }
    }
}
