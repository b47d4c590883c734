/*
 * Holds a row count and a list of AccountUser mapped from JSON, and moves both through an Android
 * Parcel. writeToParcel writes the total, then the list size, then each user in order.
 * Creator.createFromParcel reads that same sequence back, so the two must be changed together.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class UsersInTeam(@field:SerializedName("total_rows") var total: Int = 0,
                                  @field:SerializedName("user")    var users: List<AccountUser> = emptyList()) : Parcelable {

    /******************************************************
     ** ToString Override
     ******************************************************/
    override fun toString(): String {
        return "AccountUserResult(total=$total, users=$users)"
    }

    /******************************************************
     ** Parcelable Override
     ******************************************************/
    override fun describeContents() = 0

    /**
     * Layout is total, size, users: total 5 with two users writes 5, then 2, then two user records
     * back to back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        // Size first, then each user written inline
        parcel.writeInt(users.size)
        for (user in users) {
            user.writeToParcel(parcel, flags)
        }
    }

    /******************************************************
     ** CREATOR
     ******************************************************/
    class Creator : Parcelable.Creator<UsersInTeam> {
        override fun createFromParcel(parcel: Parcel): UsersInTeam {
            val total = parcel.readInt()
            val size = parcel.readInt()
            val users = ArrayList<AccountUser>(size)
            // Each user is read through AccountUser.CREATOR, which must consume exactly what
            // AccountUser.writeToParcel wrote, or every later user is misread.
            repeat(size) { users.add(AccountUser.CREATOR.createFromParcel(parcel)) }
            return UsersInTeam(total, users)
        }

        override fun newArray(size: Int) = arrayOfNulls<UsersInTeam>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UsersInTeam> = Creator()
    }
}
