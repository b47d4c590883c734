/*
 * Wraps an account user with its group and workspace lists, all optional and Gson-mapped, and
 * parcels them by hand. Each field goes out behind an int flag, 0 for null and 1 for present.
 * createFromParcel reads flags, sizes and items back in exactly the order writeToParcel wrote
 * them, and hands every element to its own type's creator. An empty list is still flagged present
 * with size 0, so it comes back empty rather than null.
 */
package io.swit.base.database.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class CompanyUserResult(
    @SerializedName("user") var user: AccountUser? = null,
    @SerializedName("group") var group: List<Group>? = null,
    @SerializedName("workspace") var workspace: List<Workspace>? = null
) : Parcelable {
    // Lists are written as a presence flag, then the size, then each item.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(user == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, flags)
        }
        if(group == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(group!!.size)
            for(i in group!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        if(workspace == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(workspace!!.size)
            for(i in workspace!!) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyUserResult> {
        override fun createFromParcel(parcel: Parcel): CompanyUserResult {
            val user = if (parcel.readInt() == 0) null else AccountUser.CREATOR.createFromParcel(parcel)
            val group: ArrayList<Group>? = if (parcel.readInt() == 0) {
                null
            } else {
                // For a group of 3, the stream holds 1, 3, then three Group records; the size
                // presizes the list and drives repeat.
                val size = parcel.readInt()
                val list = ArrayList<Group>(size)
                // Group is read through parcelize's parcelableCreator rather than a CREATOR field.
                repeat(size) { list.add(parcelableCreator<Group>().createFromParcel(parcel)) }
                list
            }
            val workspace: ArrayList<Workspace>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Workspace>(size)
                repeat(size) { list.add(Workspace.CREATOR.createFromParcel(parcel)) }
                list
            }
            return CompanyUserResult(user, group, workspace)
        }

        override fun newArray(size: Int): Array<CompanyUserResult?> {
            return arrayOfNulls(size)
        }
    }
}
