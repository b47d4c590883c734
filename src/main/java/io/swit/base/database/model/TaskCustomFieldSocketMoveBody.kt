/*
 * Pairs one TaskCustomFieldMoveOrderInfo (JSON "order_info") with a project ID (JSON "prj_id",
 * empty by default). It parcels them in that order: the entry's own record first, then the ID
 * string.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class TaskCustomFieldSocketMoveBody(
    @field:SerializedName("order_info")
    var orderInfo: TaskCustomFieldMoveOrderInfo,
    @field:SerializedName("prj_id")
    val prjID: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TaskCustomFieldSocketMoveBody> {
        override fun createFromParcel(parcel: Parcel): TaskCustomFieldSocketMoveBody {
            // The entry is read first to match writeToParcel. The ID string is read from wherever
            // the entry's record ends, so both sides must keep this order.
            return TaskCustomFieldSocketMoveBody(
                TaskCustomFieldMoveOrderInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TaskCustomFieldSocketMoveBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        orderInfo.writeToParcel(dest, flags)
        dest.writeString(prjID)
    }
}
