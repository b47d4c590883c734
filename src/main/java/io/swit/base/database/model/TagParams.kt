/*
 * Carries workspace, project, task and tag text values, which Gson binds to JSON keys. They are
 * parcelled as four strings in declaration order.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TagParams (
    @SerializedName("ws_id") val wsID: String,
    @SerializedName("prj_id") val prjID: String,
    @SerializedName("log_id") val taskID: String,
    @SerializedName("tag_data") val title: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wsID)
        parcel.writeString(prjID)
        parcel.writeString(taskID)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagParams> {
        /**
         * The four reads must follow the order writeToParcel uses. Each read uses !!, so a null
         * string in the parcel throws NullPointerException instead of building an object.
         */
        override fun createFromParcel(parcel: Parcel): TagParams {
            return TagParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TagParams?> {
            return arrayOfNulls(size)
        }
    }
}
