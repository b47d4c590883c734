/*
 * Carries the ID list returned after custom field user data is updated. Gson fills it from the
 * custom_field_user_data_ids key, and it crosses Android Parcels as one string list.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class UpdateCustomFieldResult(
        @SerializedName("custom_field_user_data_ids")
        var resultIDs: List<String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(resultIDs)
    }

    companion object CREATOR : Parcelable.Creator<UpdateCustomFieldResult> {
        override fun createFromParcel(source: Parcel): UpdateCustomFieldResult {
            // Reads back the single list that writeToParcel wrote; a null list makes the !! throw.
            return source.createStringArrayList()?.let { UpdateCustomFieldResult(it) }!!
        }

        override fun newArray(size: Int): Array<UpdateCustomFieldResult?> {
            return arrayOfNulls(size)
        }
    }
}
