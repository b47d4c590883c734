/*
 * Holds a list of TaskCustomFieldMoveOrderInfo entries under the "delete_info" JSON key and a
 * project ID under "prj_id", and both default to empty. In the parcel the layout is an element
 * count, then each entry's own record, then the ID string.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class TaskCustomFieldSocketDeleteBody(
    @field:SerializedName("delete_info")
    var orderInfo: List<TaskCustomFieldMoveOrderInfo> = emptyList(),
    @field:SerializedName("prj_id")
    val prjID: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TaskCustomFieldSocketDeleteBody> {
        override fun createFromParcel(parcel: Parcel): TaskCustomFieldSocketDeleteBody {
            // Element count, then each element
            val size = parcel.readInt()
            val list = ArrayList<TaskCustomFieldMoveOrderInfo>(size)
            // Reading exactly size entries leaves the stream at the ID string. For two entries the
            // stream holds 2, entry, entry, then the ID.
            for (index in 0 until size) {
                list.add(TaskCustomFieldMoveOrderInfo.CREATOR.createFromParcel(parcel))
            }
            return TaskCustomFieldSocketDeleteBody(
                list,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TaskCustomFieldSocketDeleteBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count tells createFromParcel how many entries to read before the ID. An empty list
        // writes just 0 and the ID, and it reads back as an empty list.
        dest.writeInt(orderInfo.size)
        for (info in orderInfo) {
            info.writeToParcel(dest, flags)
        }
        dest.writeString(prjID)
    }
}
