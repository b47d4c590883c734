/*
 * Records a role for a project together with created and modified dates. It parcels them in the
 * order created, prjID, role, modified, and CREATOR passes the values read back in that same order
 * as constructor arguments. The companion constants name role values, but nothing in this class
 * checks role against them.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TaskCustomFieldPermission(
    @field:SerializedName("created")
    var create: Date? = Date(),
    @field:SerializedName("prj_id")
    var prjID:String = "",
    @field:SerializedName("role")
    var role:String = "",
    @field:SerializedName("modified")
    var modified: Date? = Date()
) : Parcelable {
    companion object {
        const val MEMBER = "MEMBER"
        const val ADMIN = "ADMIN"
        const val UNDEFINED_EDIT_ROLE = "UNDEFINED_EDIT_ROLE"
        @JvmField
        val CREATOR: Parcelable.Creator<TaskCustomFieldPermission> = object : Parcelable.Creator<TaskCustomFieldPermission> {
            override fun createFromParcel(parcel: Parcel): TaskCustomFieldPermission {
                // Arguments are read inline and evaluated left to right, which matches the
                // constructor order and the write order. The !! throws if a string comes back
                // null.
                return TaskCustomFieldPermission(
                    parcel.readSerializable() as Date?,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<TaskCustomFieldPermission?> {
                return arrayOfNulls<TaskCustomFieldPermission>(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // create holds the "created" key and is written first, so it must also be read first.
            writeSerializable(create)
            writeString(prjID)
            writeString(role)
            writeSerializable(modified)
        }
    }


}
