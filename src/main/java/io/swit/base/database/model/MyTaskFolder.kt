package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A folder header of the my-task list: its name, colour label and the ids it groups (status ids
 * for a status folder). Equal name, color and id give the same folder, so it keys the folder state
 * map; [taskIds] (the tasks shown under it) is not part of that key.
 */
data class MyTaskFolder(
    val name: String,
    val color: String = "",
    var id: List<String> = emptyList(),
) : Parcelable {
    var taskIds: List<String> = emptyList()

    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "", parcel.createStringArrayList() ?: emptyList()) {
        taskIds = parcel.createStringArrayList() ?: emptyList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeStringList(id)
        parcel.writeStringList(taskIds)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MyTaskFolder> {
        override fun createFromParcel(parcel: Parcel): MyTaskFolder = MyTaskFolder(parcel)

        override fun newArray(size: Int): Array<MyTaskFolder?> = arrayOfNulls(size)
    }
}
