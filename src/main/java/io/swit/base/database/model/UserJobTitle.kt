/*
 * Parcels a member's job title by hand: writeToParcel writes the four fields in a fixed order and
 * CREATOR reads them back in that order, with the nullable Boolean and Int sent through writeValue
 * so null survives.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One job title of a member; the primary one is shown on the profile and used for sorting.
 */
data class UserJobTitle(
    @SerializedName("title_id")
    var titleID: String? = null,
    @SerializedName("title_name")
    var titleName: String? = null,
    @SerializedName("is_primary")
    var isPrimary: Boolean? = null,
    @SerializedName("sort_num")
    var sortNum: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Order must match createFromParcel exactly; swapping two writes of the same type mixes up
     * fields without any error.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(titleID)
        out.writeString(titleName)
        out.writeValue(isPrimary)
        out.writeValue(sortNum)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserJobTitle> {
            override fun createFromParcel(parcel: Parcel): UserJobTitle = UserJobTitle(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Int::class.java.classLoader) as Int?
            )

            override fun newArray(size: Int): Array<UserJobTitle?> = arrayOfNulls(size)
        }
    }
}
