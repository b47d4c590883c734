/*
 * Wraps the list found under the "custom_fields" JSON key. It parcels the list as a count followed
 * by each entry written in turn. createFromParcel reads the count and then calls the entry CREATOR
 * that many times.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class TaskCustomFieldManager(
  @field:SerializedName("custom_fields") var fields: List<TaskCustomFieldManagerContent>) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, i: Int) {
    // Size first, so createFromParcel knows how many entries follow
    out.writeInt(fields.size)
    for (taskCustomFieldManagerContent in fields) {
      taskCustomFieldManagerContent.writeToParcel(out, i)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TaskCustomFieldManager> = object :
      Parcelable.Creator<TaskCustomFieldManager> {
      override fun createFromParcel(parcel: Parcel): TaskCustomFieldManager {
        var i = 0
        val readInt = parcel.readInt()
        // The capacity is set to the count. For example, a count of 3 reads three entries, at
        // indices 0, 1 and 2.
        val arrayList = ArrayList<TaskCustomFieldManagerContent>(readInt)
        while (i != readInt) {
          // i always equals the list's current size, so add(i, …) appends and keeps the parcel
          // order.
          arrayList.add(i, TaskCustomFieldManagerContent.CREATOR.createFromParcel(parcel))
          i++
        }
        return TaskCustomFieldManager(fields = arrayList)
      }

      override fun newArray(size: Int) = arrayOfNulls<TaskCustomFieldManager?>(size)
    }
  }
}
