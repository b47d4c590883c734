/*
 * Holds one workspace's ordering lists for projects, folders and favourites, its closed folder IDs
 * and optional category fold info, and moves them through an Android Parcel. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR hands
 * that constructor to the platform.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class ProjectSort(
    var wsID: String = "",
    var prjSort: List<String> = emptyList(),
    var folderSort: List<String> = emptyList(),
    var favSort: List<String> = emptyList(),
    var closedFolders: List<String> = emptyList(),
    var categoryInfo: ProjectCategoryFoldInfo? = null
) : Parcelable {
    /**
     * A null string or list read from the parcel throws because of the non-null assertions. The
     * final int is the presence flag, so 0 yields a null categoryInfo and nothing more is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else ProjectCategoryFoldInfo.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wsID)
        parcel.writeStringList(prjSort)
        parcel.writeStringList(folderSort)
        parcel.writeStringList(favSort)
        parcel.writeStringList(closedFolders)
        // A leading 0/1 marks whether categoryInfo follows
        if (categoryInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            categoryInfo!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProjectSort> {
        override fun createFromParcel(parcel: Parcel): ProjectSort {
            return ProjectSort(parcel)
        }

        override fun newArray(size: Int): Array<ProjectSort?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectSort> = Creator()
    }
}
