/*
 * Carries one OKR period record, filled from JSON by Gson, and passes it between Android
 * components as a Parcelable. writeToParcel writes the eleven fields in constructor order, and
 * createFromParcel in the nested Creator reads them back positionally in that same order, so
 * adding or reordering a field means changing both together.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

/**
 * JSON keys come from SerializedName, so a property can be renamed without changing what it maps to.
 */
data class OKRMasterInfo (
    @SerializedName(value = "okr_mst_id") var orkID : String = "",
    @SerializedName(value = "title") var title : String = "",
    @SerializedName(value = "is_active") var isActive : Boolean = false,
    @SerializedName(value = "is_current") var isCurrent : Boolean = false,
    @SerializedName(value = "progress_sdt") var prgStart : Date? = null,
    @SerializedName(value = "progress_edt") var prgEnd : Date? = null,
    @SerializedName(value = "score_sdt") var scoreStart : Date? = null,
    @SerializedName(value = "score_edt") var scoreEnd : Date? = null,
    @SerializedName(value = "set_sdt") var setStart : Date? = null,
    @SerializedName(value = "set_edt") var setEnd : Date? = null,
    @SerializedName(value = "timezone") var timeZone : String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orkID)
        parcel.writeString(title)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader maps any non-zero
        // value back to true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isCurrent) 1 else 0)
        // Dates are written as Serializable so that a null date survives the round trip and is
        // read back as null.
        parcel.writeSerializable(prgStart)
        parcel.writeSerializable(prgEnd)
        parcel.writeSerializable(scoreStart)
        parcel.writeSerializable(scoreEnd)
        parcel.writeSerializable(setStart)
        parcel.writeSerializable(setEnd)
        parcel.writeString(timeZone)
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OKRMasterInfo> {
        override fun createFromParcel(parcel: Parcel): OKRMasterInfo {
            // The !! reads depend on the three String fields being non-null, so writeToParcel
            // always writes real strings for them; a parcel with a null in those slots would throw
            // here.
            return OKRMasterInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OKRMasterInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OKRMasterInfo> = Creator()
    }
}
