/*
 * Request body for moving a project's custom fields in bulk: a workspace id, a project id and a
 * list of position groups. Gson maps the fields to JSON keys, and the Parcelable side flattens
 * them for Android. writeToParcel and Creator must keep the same order: two strings, an element
 * count, then each element's own layout.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class CustomFieldBulkMoveBody(
    @field:SerializedName("ws_id")
    var wsID: String = "",
    @field:SerializedName("prj_id")
    var prjID: String = "",
    @field:SerializedName("prj_custom_field_order_info_elements")
    var elemnets: List<CustomFieldBulkMoveContent> = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wsID)
        parcel.writeString(prjID)
        // Element count first, then each element written in place
        parcel.writeInt(elemnets.size)
        for (element in elemnets) {
            element.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CustomFieldBulkMoveBody> {
        /**
         * Reads back in write order; a null string here makes !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): CustomFieldBulkMoveBody {
            val wsID = parcel.readString()!!
            val prjID = parcel.readString()!!
            val size = parcel.readInt()
            val elemnets = ArrayList<CustomFieldBulkMoveContent>(size)
            repeat(size) {
                // Each element's CREATOR reads exactly what that element wrote, so the next
                // element starts at the right offset.
                elemnets.add(CustomFieldBulkMoveContent.CREATOR.createFromParcel(parcel))
            }
            return CustomFieldBulkMoveBody(wsID, prjID, elemnets)
        }

        override fun newArray(size: Int): Array<CustomFieldBulkMoveBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, where the Android framework looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFieldBulkMoveBody> = Creator()
    }
}
