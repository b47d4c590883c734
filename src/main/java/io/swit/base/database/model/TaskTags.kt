/*
 * Wraps an optional list of tag strings as a Parcelable; writeStringList and createStringArrayList
 * keep a null tagList null across the round trip.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class TaskTags(
    val tagList: ArrayList<String>? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TaskTags> {
        override fun createFromParcel(parcel: Parcel): TaskTags = TaskTags(
            tagList = parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<TaskTags?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(tagList)
    }
}
