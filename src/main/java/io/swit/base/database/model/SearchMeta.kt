/*
 * Groups a SearchMetaCount and a SearchMetaOffset and passes them through a Parcel by delegating
 * to each one's writeToParcel, then rebuilding them with their CREATORs in the same
 * cnt-then-offset order.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class SearchMeta(
        val cnt: SearchMetaCount = SearchMetaCount(),
        val offset: SearchMetaOffset = SearchMetaOffset()) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        cnt.writeToParcel(out, flags)
        offset.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<SearchMeta> {
        override fun newArray(size: Int): Array<SearchMeta?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SearchMeta {
            // Reading offset before cnt would hand each CREATOR the other's data, since both read
            // from one shared Parcel position.
            val cnt = SearchMetaCount.CREATOR.createFromParcel(parcel)
            val offset = SearchMetaOffset.CREATOR.createFromParcel(parcel)

            return SearchMeta(cnt, offset)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchMeta> = SearchMeta.Creator()
    }
}
