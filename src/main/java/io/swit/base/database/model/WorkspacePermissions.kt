/*
 * Carries nine string lists, one per workspace action, through an Android Parcel. writeToParcel
 * writes them in a fixed order, and Creator.createFromParcel reads them back in that same order
 * into the constructor, so the two sequences must change together.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class WorkspacePermissions (
    var inviteNewMem: ArrayList<String> = ArrayList(),
    var createPriCh: ArrayList<String> = ArrayList(),
    var createPubCh: ArrayList<String> = ArrayList(),
    var removeMemCh: ArrayList<String> = ArrayList(),
    var deleteCh: ArrayList<String> = ArrayList(),
    var createPriPrj: ArrayList<String> = ArrayList(),
    var createPubPrj: ArrayList<String> = ArrayList(),
    var removeMemPrj: ArrayList<String> = ArrayList(),
    var deletePrj: ArrayList<String> = ArrayList()
) : Parcelable {

    /**
     * Lists are written in constructor order; reordering or adding a field here without updating
     * createFromParcel would shift every later list into the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(inviteNewMem)
        out.writeStringList(createPriCh)
        out.writeStringList(createPubCh)
        out.writeStringList(removeMemCh)
        out.writeStringList(deleteCh)
        out.writeStringList(createPriPrj)
        out.writeStringList(createPubPrj)
        out.writeStringList(removeMemPrj)
        out.writeStringList(deletePrj)
    }

    class Creator : Parcelable.Creator<WorkspacePermissions> {
        override fun createFromParcel(parcel: Parcel): WorkspacePermissions {
            // Reads are positional, and each !! assumes the writer stored a list rather than null.
            return WorkspacePermissions(
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<WorkspacePermissions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkspacePermissions> = Creator()
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
