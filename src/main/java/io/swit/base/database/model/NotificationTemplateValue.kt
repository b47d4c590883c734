/*
 * Holds a notification template's type and value as Gson-mapped nullable strings and makes them
 * Parcelable. writeToParcel writes the type and then the value, and Creator.createFromParcel reads
 * them back in that same order, so the two methods must change together.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class NotificationTemplateValue(
  @SerializedName("template_type") var templateType: String? = "",
  @SerializedName("template_value") var templateValue: String? = ""
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NotificationTemplateValue> = Creator()
  }

  class Creator : Parcelable.Creator<NotificationTemplateValue> {
    override fun createFromParcel(parcel: Parcel): NotificationTemplateValue {
      // Arguments are read in the order written; since both fields are nullable, a null string
      // written out comes back as null.
      return NotificationTemplateValue(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<NotificationTemplateValue?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(templateType)
    out.writeString(templateValue)
  }

}
