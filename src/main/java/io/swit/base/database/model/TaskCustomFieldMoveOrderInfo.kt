/*
 * Describes a move of one project custom field, giving the moved field's ID, the previous field's
 * ID and the project ID under Gson JSON keys. Parcelable writes and reads these three strings in
 * the same fixed order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TaskCustomFieldMoveOrderInfo(
  @SerializedName("previous_prj_custom_field_id")
  val previousPrjCustomFieldID: String,
  @SerializedName("prj_custom_field_id")
  val prjCustomFieldID: String,
  @SerializedName("prj_id")
  val prjID: String = ""
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeString(previousPrjCustomFieldID)
      writeString(prjCustomFieldID)
      // prjID defaults to an empty string rather than null, so the !! on read holds.
      writeString(prjID)
    }
  }

  class Creator : Parcelable.Creator<TaskCustomFieldMoveOrderInfo> {
    override fun createFromParcel(data: Parcel): TaskCustomFieldMoveOrderInfo {
      // The read order must match the write order: previous field ID, moved field ID, project ID.
      val previousPrjCustomFieldID = data.readString()!!
      val prjCustomFieldID = data.readString()!!
      val prjID = data.readString()!!
      return TaskCustomFieldMoveOrderInfo(previousPrjCustomFieldID, prjCustomFieldID,prjID)
    }

    override fun newArray(size: Int) = arrayOfNulls<TaskCustomFieldMoveOrderInfo?>(size)
  }

  companion object {
    /**
     * Static field that Android looks up when unparceling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TaskCustomFieldMoveOrderInfo> = Creator()
  }
}
