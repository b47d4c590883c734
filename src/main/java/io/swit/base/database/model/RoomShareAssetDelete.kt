/*
 * Pairs two strings sent under the JSON keys "asset_ids" and "ref_id", and round-trips them
 * through a Parcel with the asset id first.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoomShareAssetDelete(
    @SerializedName("asset_ids")
    val assetId: String,
    @SerializedName("ref_id")
    val refId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetId)
        parcel.writeString(refId)
    }

    companion object CREATOR : Parcelable.Creator<RoomShareAssetDelete> {
        override fun createFromParcel(parcel: Parcel): RoomShareAssetDelete {
            // The read order must match writeToParcel: asset id, then ref id. `!!` makes a null
            // read from the parcel throw a NullPointerException.
            return RoomShareAssetDelete(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RoomShareAssetDelete?> {
            return arrayOfNulls(size)
        }
    }
}
