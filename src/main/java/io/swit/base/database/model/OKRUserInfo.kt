/*
 * Holds per-state OKR counts plus an average and a total, filled from JSON by Gson, and moves them
 * between components as a Parcelable. writeToParcel writes the seven ints in constructor order,
 * and the nested Creator reads them back positionally in that same order, so the two lists must
 * change together.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class OKRUserInfo (
    @SerializedName(value = "progress_avg") var progressAvg : Int = 0,
    @SerializedName(value = "not_started") var notStart : Int = 0,
    @SerializedName(value = "on_track") var onTrack : Int = 0,
    @SerializedName(value = "behind") var behind : Int = 0,
    @SerializedName(value = "at_risk") var atRisk : Int = 0,
    @SerializedName(value = "completed") var completed : Int = 0,
    @SerializedName(value = "total") var total : Int = 0
) : Parcelable {

    /**
     * Every field is a non-null Int, so no null flag is needed and each field takes exactly one
     * int in the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(progressAvg)
        parcel.writeInt(notStart)
        parcel.writeInt(onTrack)
        parcel.writeInt(behind)
        parcel.writeInt(atRisk)
        parcel.writeInt(completed)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OKRUserInfo> {
        override fun createFromParcel(parcel: Parcel): OKRUserInfo {
            // Swapping any two reads here would silently swap counts, for example behind and
            // atRisk, because all seven slots are the same type.
            return OKRUserInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OKRUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OKRUserInfo> = Creator()
    }
}
