/*
 * Holds two optional nested objects, a CustomFieldData and a CustomFieldUserData, which Gson reads
 * from the JSON keys "CustomField" and "CustomFieldUserData", and carries them across Android
 * Parcels. Each member is written as an int flag, 1 when present and 0 when null, followed by that
 * object's own parcel data. The Parcel constructor reads flag then body in the same order, so the
 * writer and reader must change together.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class UpdatedUserCustomField(@SerializedName("CustomField") var customFieldData: CustomFieldData? = null,
                                  @SerializedName("CustomFieldUserData") var customFieldUserData: CustomFieldUserData? = null) : Parcelable {
    /**
     * A flag of 0 leaves the member null without reading further bytes. Any other value hands the
     * parcel to the nested CREATOR, which consumes that object's data before the second flag is
     * read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                if (it == 0) null else CustomFieldData.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt().let {
                if (it == 0) null else CustomFieldUserData.CREATOR.createFromParcel(parcel)
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: with customFieldData null and customFieldUserData set, the parcel holds 0, then
        // 1, then the user data.
        customFieldData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        customFieldUserData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatedUserCustomField) return false

        if (customFieldData != other.customFieldData) return false
        if (customFieldUserData != other.customFieldUserData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = customFieldData?.hashCode() ?: 0
        result = 31 * result + (customFieldUserData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "UpdatedUserCustomField(customFieldData=$customFieldData, customFieldUserData=$customFieldUserData)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdatedUserCustomField> = object : Parcelable.Creator<UpdatedUserCustomField> {
            override fun createFromParcel(parcel: Parcel): UpdatedUserCustomField {
                return UpdatedUserCustomField(parcel)
            }

            override fun newArray(size: Int): Array<UpdatedUserCustomField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
