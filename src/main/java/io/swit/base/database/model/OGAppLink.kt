/*
 * Holds an app link's name, package and URL from JSON and makes them Parcelable. writeToParcel
 * writes the three strings in field order, and Creator reads them back in the same order into the
 * constructor.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class OGAppLink(
  @SerializedName("app_name") var appName: String = "",
  @SerializedName("package") var appPackage: String = "",
  @SerializedName("url") var appUrl: String = ""
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OGAppLink> = Creator()
  }

  class Creator : Parcelable.Creator<OGAppLink> {
    override fun createFromParcel(parcel: Parcel): OGAppLink {
      // Each read is asserted non-null to fit the non-null fields, so a null string at any
      // position throws a NullPointerException.
      return OGAppLink(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<OGAppLink?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // All three properties are non-null, so a parcel written here always satisfies the assertions
    // in createFromParcel.
    out.writeString(appName)
    out.writeString(appPackage)
    out.writeString(appUrl)
  }

}
