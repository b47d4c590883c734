/*
 * Request body with an app ID and an optional presence-sync switch, which Gson writes as apps_id
 * and is_presence_sync_on. As a Parcelable it stores the switch as a presence flag plus a value.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class PresenceRequest(
        @SerializedName("apps_id")
        val appID: String?,
        @SerializedName("is_presence_sync_on")
        val isSync: Boolean?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appID)
        // The inner writeInt(1) runs before the outer call, so a non-null value writes 1 followed
        // by 1 or 0, and null writes only 0; for example, false gives 1, 0.
        parcel.writeInt(if(isSync == null) 0 else {
            parcel.writeInt(1)
            if(isSync) 1 else 0
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PresenceRequest> {
        override fun createFromParcel(parcel: Parcel): PresenceRequest {
            return PresenceRequest(parcel)
        }

        override fun newArray(size: Int): Array<PresenceRequest?> {
            return arrayOfNulls(size)
        }
    }

}
