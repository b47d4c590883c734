/*
 * Carries the invited and uninvited app lists from a JSON response and moves them across Android
 * Parcels. Both lists default to empty. The parcel holds no field names, so the write and read
 * sides must keep the same order, with invited before invitable.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class AppsListWithRefResult(
    @field:SerializedName("invited_apps_list")
    val invitedApps: ArrayList<RefInvitedApp> = ArrayList(),
    @field:SerializedName("uninvited_apps_list")
    var invitableApps: ArrayList<RefInvitedApp> = ArrayList()
) : Parcelable {

    /**
     * Each item is flattened by RefInvitedApp's own writeToParcel, so the reader must consume
     * exactly the size written just before it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(invitedApps.size)
        invitedApps.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(invitableApps.size)
        invitableApps.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppsListWithRefResult> {
        override fun createFromParcel(parcel: Parcel): AppsListWithRefResult {
            // Each list is a count followed by the items, without per-item flags
            val invitedCount = parcel.readInt()
            // Capacity is preset to the count. For example, a count of 2 reads two RefInvitedApp
            // records, while 0 leaves an empty list and moves straight on to the next count.
            val invitedApps = ArrayList<RefInvitedApp>(invitedCount)
            repeat(invitedCount) { invitedApps.add(RefInvitedApp.CREATOR.createFromParcel(parcel)) }
            val invitableCount = parcel.readInt()
            val invitableApps = ArrayList<RefInvitedApp>(invitableCount)
            repeat(invitableCount) { invitableApps.add(RefInvitedApp.CREATOR.createFromParcel(parcel)) }
            // Only invitableApps is a var, so callers may swap that list later while invitedApps
            // stays fixed.
            return AppsListWithRefResult(invitedApps, invitableApps)
        }

        override fun newArray(size: Int): Array<AppsListWithRefResult?> {
            return arrayOfNulls(size)
        }
    }
}
