/*
 * Gson-mapped holder of four string lists, each defaulting to empty, that moves between Android
 * components as a Parcelable by writing the lists in a fixed order and reading them back by
 * position in that same order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class CompanyRole(
    @SerializedName("additional") val additional: List<String> = listOf(),
    @SerializedName("role") val role: List<String> = listOf(),
    @SerializedName("teams") val teams: List<String> = listOf(),
    @SerializedName("users") val users: List<String> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(additional)
        parcel.writeStringList(role)
        parcel.writeStringList(teams)
        parcel.writeStringList(users)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyRole> {
        override fun createFromParcel(parcel: Parcel): CompanyRole {
            // Arguments bind by position, so they must stay in the order writeToParcel used; the
            // !! throws on a list that was written as null.
            return CompanyRole(
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<CompanyRole?> {
            return arrayOfNulls(size)
        }
    }
}
