/*
 * Describes one file attached to a task email and flattens it to a Parcel as two strings and a
 * long, in that order.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class TaskEmailAttachedAsset(
  var uri: String = "",
  var name: String = "",
  var size: Long = 0L
) : Parcelable {

  override fun hashCode(): Int {
    var result = uri.hashCode()
    result = 31 * result + name.hashCode()
    // Long.hashCode folds both 32-bit halves of size into the result.
    result = 31 * result + size.hashCode()
    return result
  }

  override fun toString(): String = "TaskEmailAttachedAsset(uri=$uri, name=$name, size=$size)"

  override fun describeContents() = 0

  /**
   * TaskEmail calls this directly for each attachment, so any new field must be added here and in
   * Creator at the same position.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(uri)
    out.writeString(name)
    out.writeLong(size)
  }

  class Creator : Parcelable.Creator<TaskEmailAttachedAsset> {
    override fun createFromParcel(parcel: Parcel) = TaskEmailAttachedAsset(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readLong()
    )

    override fun newArray(size: Int) = arrayOfNulls<TaskEmailAttachedAsset>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TaskEmailAttachedAsset> = Creator()
  }
}
