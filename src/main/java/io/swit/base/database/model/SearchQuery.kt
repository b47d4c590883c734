/*
 * Carries a search request (text, filter, sort key, offset and page size) across Android
 * components. The filter is written inline into the same parcel through its own writeToParcel and
 * CREATOR rather than as a separate Parcelable entry.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class SearchQuery(
    var query: String = "",
    var filter: SearchQueryFilter = SearchQueryFilter(),
    var sort: String = "latest",
    var offset: String = "",
    var limit: Int = 20
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchQuery> = object : Parcelable.Creator<SearchQuery> {
            // Reads in writeToParcel's order. The filter's data sits right after query, so
            // SearchQueryFilter's CREATOR must consume exactly what its writeToParcel wrote, or
            // sort, offset and limit are read from shifted positions.
            override fun createFromParcel(source: Parcel): SearchQuery = SearchQuery(
                source.readString()!!,
                SearchQueryFilter.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )
            override fun newArray(size: Int): Array<SearchQuery?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(query)
        filter.writeToParcel(this, flags)
        writeString(sort)
        writeString(offset)
        writeInt(limit)
    }
}
