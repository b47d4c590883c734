/*
 * One position group in a bulk move: a position string and the custom field ids placed there. Gson
 * maps it to JSON keys, and it is parcelled as a string followed by a string list.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class CustomFieldBulkMoveContent(
    @field:SerializedName("field_position")
    var position: String = "",
    @field:SerializedName("prj_custom_field_ids")
    var fieldIds: List<String> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(position)
        parcel.writeStringList(fieldIds)
    }

    class Creator : Parcelable.Creator<CustomFieldBulkMoveContent> {
        override fun createFromParcel(parcel: Parcel): CustomFieldBulkMoveContent {
            // Reads position, then the id list, matching writeToParcel's order; a null in either
            // slot throws via !!.
            return CustomFieldBulkMoveContent(parcel.readString()!!, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<CustomFieldBulkMoveContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFieldBulkMoveContent> = Creator()
    }
}
