/*
 * Carries three project custom-field ids, the current one plus the previous and next ids stored
 * beside it. Gson reads it from JSON, and it passes between components as a Parcelable.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TaskCustomFieldDeleteOrderInfo(
    @field:SerializedName("next_prj_custom_field_id") val nextPrjCustomFieldId: String,
    @field:SerializedName("previous_prj_custom_field_id") val previousPrjCustomFieldID: String,
    @field:SerializedName("prj_custom_field_id") val prjCustomFieldID: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order of next, previous, then current must match the positional reads in
        // createFromParcel. Reordering only one side would silently swap the ids.
        out.writeString(nextPrjCustomFieldId)
        out.writeString(previousPrjCustomFieldID)
        out.writeString(prjCustomFieldID)
    }

    companion object CREATOR : Parcelable.Creator<TaskCustomFieldDeleteOrderInfo> {
        override fun createFromParcel(parcel: Parcel): TaskCustomFieldDeleteOrderInfo {
            return TaskCustomFieldDeleteOrderInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TaskCustomFieldDeleteOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
