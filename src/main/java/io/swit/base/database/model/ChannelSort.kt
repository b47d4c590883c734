/*
 * Stores, for each workspace, the ordering of channels, favorites and direct messages, the IDs of
 * closed folders, and optional category fold state, and parcels them by hand. The Parcel
 * constructor reads the fields in the order writeToParcel writes them. String lists use Parcel's
 * built-in null handling, and categoryInfo is preceded by a 1/0 presence flag.
 */
package io.swit.base.database.model


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ChannelSort(
    var wsID: String = "",
    var chSort: List<String>? = null,
    var favSort: List<String>? = null,
    var dmSort: List<String>? = null,
    var closedFolders: List<String>? = null,
    var categoryInfo: ChannelCategoryFoldInfo? = null,
) : Parcelable {
    /**
     * wsID is asserted non-null on read. This holds for parcels produced by writeToParcel because
     * wsID has a non-null type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.takeIf { it.readInt() != 0 }?.let { parcelableCreator<ChannelCategoryFoldInfo>().createFromParcel(it) }
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(wsID)
        parcel.writeStringList(chSort)
        parcel.writeStringList(favSort)
        parcel.writeStringList(dmSort)
        parcel.writeStringList(closedFolders)
        categoryInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelSort> {
        override fun createFromParcel(parcel: Parcel): ChannelSort {
            return ChannelSort(parcel)
        }

        override fun newArray(size: Int): Array<ChannelSort?> {
            return arrayOfNulls(size)
        }
    }
}
