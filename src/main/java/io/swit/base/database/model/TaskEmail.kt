/*
 * Models an email attached to a task so that Android can pass it between components as a
 * Parcelable. writeToParcel and the nested Creator must agree field by field: eight strings in
 * declaration order, then an attachment count, then each attachment's own fields.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class TaskEmail(
  var id: String,
  var title: String,
  var parts: String = "",
  var sender: String = "",
  var to: String = "",
  var cc: String = "",
  var bcc: String = "",
  var date: String = "",
  var attachList: List<TaskEmailAttachedAsset> = ArrayList()
) : Parcelable {

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + parts.hashCode()
    result = 31 * result + sender.hashCode()
    result = 31 * result + to.hashCode()
    result = 31 * result + cc.hashCode()
    result = 31 * result + bcc.hashCode()
    result = 31 * result + date.hashCode()
    result = 31 * result + attachList.hashCode()
    return result
  }

  override fun toString(): String = "TaskEmail(id=$id, title=$title, parts=$parts, sender=$sender, to=$to, cc=$cc, bcc=$bcc, date=$date, attachList=$attachList)"

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(title)
    out.writeString(parts)
    out.writeString(sender)
    out.writeString(to)
    out.writeString(cc)
    out.writeString(bcc)
    out.writeString(date)
    // The count prefix tells createFromParcel how many attachments to read; with two attachments
    // the parcel holds 2, then uri, name and size twice.
    out.writeInt(attachList.size)
    attachList.forEach { it.writeToParcel(out, flags) }
  }

  class Creator : Parcelable.Creator<TaskEmail> {
    override fun createFromParcel(parcel: Parcel) = TaskEmail(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      ArrayList<TaskEmailAttachedAsset>().apply { repeat(parcel.readInt()) { add(TaskEmailAttachedAsset.CREATOR.createFromParcel(parcel)) } }
    )

    override fun newArray(size: Int) = arrayOfNulls<TaskEmail>(size)
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which the Parcelable machinery looks up by that
     * name.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TaskEmail> = Creator()
  }
}
