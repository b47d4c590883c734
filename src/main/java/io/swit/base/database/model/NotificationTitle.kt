/*
 * Wraps one NotificationTemplateValue under the template_values JSON key and makes it Parcelable
 * by reusing that value's own parcel layout. The wrapper adds no bytes of its own, so its parcel
 * holds exactly the inner value's two strings.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class NotificationTitle(
  @SerializedName("template_values") var templateValues: NotificationTemplateValue
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NotificationTitle> = Creator()
  }

  class Creator : Parcelable.Creator<NotificationTitle> {
    override fun createFromParcel(parcel: Parcel): NotificationTitle {
      // Since there is no wrapper header, a parcel written by NotificationTemplateValue alone
      // reads correctly here as well.
      return NotificationTitle(NotificationTemplateValue.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<NotificationTitle?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Delegates straight to NotificationTemplateValue so the bytes match what its CREATOR expects to read
    // back.
    templateValues.writeToParcel(out, flags)
  }

}
