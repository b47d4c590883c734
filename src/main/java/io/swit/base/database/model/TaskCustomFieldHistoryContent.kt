package io.swit.base.database.model

import serialization.FieldKey

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

/**
 * Parcel layout is positional, so the write order in writeToParcel must match the read order in
 * CREATOR field for field; adding a field means changing both in step.
 */
data class TaskCustomFieldHistoryContent(
  @field:FieldKey("activity_template") var template: String = "",
  @field:FieldKey("activity_values") var values: TaskCustomFieldHistoryValues = TaskCustomFieldHistoryValues(),
  @field:FieldKey("cmp_id") var cmpID: String = "",
  @field:FieldKey("created") var created: Date? = Date(),
  @field:FieldKey("custom_field_activity_id") var fieldActivityID: String = "",
  @field:FieldKey("custom_field_id") var fieldID: String = "",
  @field:FieldKey("prj_id") var prjID: String = "",
  @field:FieldKey("seq") var seq: String = "",
  @field:FieldKey("user_id") var userID: String = "",
  @field:FieldKey("ws_id") var wsID: String = "") : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, i: Int) {
    out.writeString(template)
    // Nested values are written inline, not as a parcelable with a class header, so they must be
    // read back with TaskCustomFieldHistoryValues.CREATOR at this exact position.
    values.writeToParcel(out, i)
    out.writeString(cmpID)
    // Written as Serializable because created may be null; a null round-trips as null.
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
      // The !! reads throw if a null string was written, which the non-null String fields never
      // allow.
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
