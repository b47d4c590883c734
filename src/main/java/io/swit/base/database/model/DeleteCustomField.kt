package io.swit.base.database.model

import M3.FieldKey
import android.os.Parcel
import android.os.Parcelable

/**
 * Identifies one project custom field to delete by its workspace, project and field ids.
 */
data class DeleteCustomField(
        @FieldKey("ws_id") val wsID: String,
        @FieldKey("prj_id") val prjID: String,
        @FieldKey("prj_custom_field_id") val fieldID: String): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeleteCustomField> {
            override fun createFromParcel(parcel: Parcel): DeleteCustomField {
                // Order must match writeToParcel: workspace, project, then custom field id.
                return DeleteCustomField(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<DeleteCustomField?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes wsID, prjID, fieldID in that order; createFromParcel depends on it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wsID)
        parcel.writeString(prjID)
        parcel.writeString(fieldID)
    }
}
