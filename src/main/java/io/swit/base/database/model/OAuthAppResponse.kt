/*
 * Maps the user_oauth_app_list JSON array to a list of ConnectedApp and makes it Parcelable.
 * writeToParcel writes the count, then each app through its own writeToParcel. createFromParcel
 * reads that count and then calls ConnectedApp.CREATOR once per entry, so both sides depend on
 * ConnectedApp reading exactly what it writes.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class OAuthAppResponse(
  @SerializedName("user_oauth_app_list") val apps: List<ConnectedApp>
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OAuthAppResponse> = Creator()
  }

  class Creator : Parcelable.Creator<OAuthAppResponse> {
    override fun createFromParcel(parcel: Parcel): OAuthAppResponse {
      // Size-prefixed list of ConnectedApp entries
      val size = parcel.readInt()
      // Capacity comes from the read count; a count of 3 gives three createFromParcel calls, and
      // entries keep their written order.
      val list = ArrayList<ConnectedApp>(size)
      repeat(size) {
        list.add(ConnectedApp.CREATOR.createFromParcel(parcel))
      }
      return OAuthAppResponse(list)
    }

    override fun newArray(size: Int): Array<OAuthAppResponse?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The count must come first so the reader knows how many entries follow; an empty list writes
    // only 0.
    out.writeInt(apps.size)
    for (app in apps) {
      app.writeToParcel(out, flags)
    }
  }

}
