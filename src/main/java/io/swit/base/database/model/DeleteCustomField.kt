/*
 * Holds the workspace, project and custom-field ids read from snake_case JSON keys, and moves them
 * through a Parcel as three strings in declaration order. All fields are val, so an instance
 * cannot change after construction.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DeleteCustomField(
        @SerializedName("ws_id") val wsID: String,
        @SerializedName("prj_id") val prjID: String,
        @SerializedName("prj_custom_field_id") val fieldID: String): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeleteCustomField> {
            override fun createFromParcel(parcel: Parcel): DeleteCustomField {
                // Each read uses !!, so a null string throws NullPointerException here. The parcel
                // must therefore hold three non-null strings, written by writeToParcel in wsID,
                // prjID, fieldID order.
                return DeleteCustomField(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wsID)
        parcel.writeString(prjID)
        parcel.writeString(fieldID)
    }
}
