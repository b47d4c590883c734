package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Open/closed state of the project list's sections (unreads, favorites, projects). Every flag
 * defaults to true, so a fresh instance shows every section's rows.
 */
data class ProjectCategoryFoldInfo(
    var isUnreadFold: Boolean = true,
    var isFavoriteFold: Boolean = true,
    var isProjectFold: Boolean = true
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isUnreadFold) 1 else 0)
        parcel.writeInt(if (isFavoriteFold) 1 else 0)
        parcel.writeInt(if (isProjectFold) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProjectCategoryFoldInfo> {
            override fun createFromParcel(parcel: Parcel): ProjectCategoryFoldInfo = ProjectCategoryFoldInfo(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ProjectCategoryFoldInfo?> = arrayOfNulls(size)
        }
    }
}
