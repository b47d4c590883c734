/*
 * Holds one history entry for a task custom field, filled from JSON by Gson through the
 * SerializedName keys, and flattens it into a Parcel. writeToParcel writes the fields in a fixed
 * order, and CREATOR reads them back in that same order, so the two must change together. Every
 * string read uses !!, so each one is expected to be present in the parcel.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class TaskCustomFieldHistoryContent(
  @field:SerializedName("activity_template") var template: String = "",
  @field:SerializedName("activity_values") var values: TaskCustomFieldHistoryValues = TaskCustomFieldHistoryValues(),
  @field:SerializedName("cmp_id") var cmpID: String = "",
  @field:SerializedName("created") var created: Date? = Date(),
  @field:SerializedName("custom_field_activity_id") var fieldActivityID: String = "",
  @field:SerializedName("custom_field_id") var fieldID: String = "",
  @field:SerializedName("prj_id") var prjID: String = "",
  @field:SerializedName("seq") var seq: String = "",
  @field:SerializedName("user_id") var userID: String = "",
  @field:SerializedName("ws_id") var wsID: String = "") : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, i: Int) {
    out.writeString(template)
    // The values object goes inline with no marker. Its two strings therefore sit between template
    // and cmpID, and TaskCustomFieldHistoryValues.CREATOR reads them at that spot.
    values.writeToParcel(out, i)
    out.writeString(cmpID)
    // created may be null. writeSerializable accepts null and readSerializable returns it, which
    // is why the read casts to Date?.
    out.writeSerializable(created)
    out.writeString(fieldActivityID)
    out.writeString(fieldID)
    out.writeString(prjID)
    out.writeString(seq)
    out.writeString(userID)
    out.writeString(wsID)
  }

  companion object {
    const val HISTORY_TYPE_P032 = "P032"
    const val HISTORY_TYPE_P033 = "P033"
    const val HISTORY_TYPE_P034 = "P034"
    const val HISTORY_TYPE_P035 = "P035"

    @JvmField
    val CREATOR: Parcelable.Creator<TaskCustomFieldHistoryContent> = object :
      Parcelable.Creator<TaskCustomFieldHistoryContent> {
      // This must mirror writeToParcel step for step. If two reads are swapped, the values land in
      // the wrong fields without any error.
      override fun createFromParcel(parcel: Parcel) =
        TaskCustomFieldHistoryContent(template = parcel.readString()!!,
          values = TaskCustomFieldHistoryValues.CREATOR.createFromParcel(parcel),
          cmpID = parcel.readString()!!,
          created = parcel.readSerializable() as Date?,
          fieldActivityID = parcel.readString()!!,
          fieldID = parcel.readString()!!,
          prjID = parcel.readString()!!,
          seq = parcel.readString()!!,
          userID = parcel.readString()!!,
          wsID = parcel.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<TaskCustomFieldHistoryContent?>(size)
    }
  }
}
