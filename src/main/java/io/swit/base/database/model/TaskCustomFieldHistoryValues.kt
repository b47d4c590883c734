/*
 * Holds the project name and user ID attached to a custom field history entry.
 * TaskCustomFieldHistoryContent parcels it inline by calling writeToParcel and CREATOR directly.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class TaskCustomFieldHistoryValues(
  @field:SerializedName("prj_name") var prjName: String = "",
  @field:SerializedName("user_id") var userID: String = "") : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, i: Int) {
    out.writeString(prjName)
    out.writeString(userID)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TaskCustomFieldHistoryValues> = object :
      Parcelable.Creator<TaskCustomFieldHistoryValues> {
      // This reads prjName and then userID, the order writeToParcel uses. The enclosing content's
      // parcel layout depends on that order.
      override fun createFromParcel(parcel: Parcel) =
        TaskCustomFieldHistoryValues(prjName = parcel.readString()!!, userID = parcel.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<TaskCustomFieldHistoryValues?>(size)
    }
  }
}
