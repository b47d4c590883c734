/*
 * Pairs a user id with an optional list of that user's custom field values and makes the pair
 * Parcelable. The list is written as a presence marker, a count and then each element through
 * CustomFieldUserData's own writeToParcel. createFromParcel mirrors this by handing each element
 * to CustomFieldUserData.CREATOR, so the two element layouts must stay aligned.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CustomFieldUserUpdateData(
        @SerializedName("user_id")
        var userID: String = "",

        @SerializedName("custom_field_user_data_elements")
        var customFieldUserDataElements: List<CustomFieldUserData>? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userID)
        customFieldUserDataElements.let {
            // A null list writes only the marker 0, while an empty list writes 1 then 0. This
            // keeps the two cases distinct.
            if (it == null) {
                out.writeInt(0)
            } else {
                // presence marker, then element count, then each element
                out.writeInt(1)
                out.writeInt(it.size)
                for (element in it) {
                    element.writeToParcel(out, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomFieldUserUpdateData> {
        override fun createFromParcel(parcel: Parcel): CustomFieldUserUpdateData {
            val userID = parcel.readString()!!
            // Marker 0 restores null rather than an empty list. For marker 1 with count 2, two
            // elements are read back into an ArrayList sized for 2.
            val customFieldUserDataElements = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<CustomFieldUserData>(size).also { list ->
                    for (i in 0 until size) {
                        // Each call consumes exactly the fields one element wrote, which leaves
                        // the parcel positioned at the next element.
                        list.add(CustomFieldUserData.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return CustomFieldUserUpdateData(userID, customFieldUserDataElements)
        }

        override fun newArray(size: Int): Array<CustomFieldUserUpdateData?> {
            return arrayOfNulls(size)
        }
    }
}
