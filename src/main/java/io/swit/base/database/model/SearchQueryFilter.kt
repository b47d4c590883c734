/*
 * Holds a search filter (tab, tab options, workspace ids, locations, members and an archive flag)
 * that Gson maps to JSON keys through the SerializedName names and that Android can pass between
 * components as a Parcel. writeToParcel and createFromParcel must handle the six fields in the
 * same order, because a Parcel keeps no field names. equals and hashCode both cover all six
 * fields, and the lists are compared by content.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SearchQueryFilter(
    @SerializedName("tab")
    var tab: String = "all",
    @SerializedName("tab_option")
    var tabOption: List<String> = emptyList(),
    @SerializedName("ws_ids")
    var wsID: List<String> = emptyList(),
    @SerializedName("locations")
    var searchIn: List<String> = emptyList(),
    @SerializedName("members")
    var searchFrom: List<String> = emptyList(),
    @SerializedName("is_include_archive")
    var containArchive: Boolean = false,
) : Parcelable {
    /**
     * createFromParcel reads values back in the order writeToParcel wrote them; reordering either
     * side alone assigns values to the wrong fields.
     */
    companion object CREATOR : Parcelable.Creator<SearchQueryFilter> {

        override fun createFromParcel(parcel: Parcel): SearchQueryFilter {
            return SearchQueryFilter(
                tab = parcel.readString()!!,
                tabOption = parcel.createStringArrayList()!!,
                wsID = parcel.createStringArrayList()!!,
                searchIn = parcel.createStringArrayList()!!,
                searchFrom = parcel.createStringArrayList()!!,
                containArchive = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<SearchQueryFilter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tab)
        dest.writeStringList(tabOption)
        dest.writeStringList(wsID)
        dest.writeStringList(searchIn)
        dest.writeStringList(searchFrom)
        dest.writeInt(if (containArchive) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SearchQueryFilter) return false

        if (tab != other.tab) return false
        if (tabOption != other.tabOption) return false
        if (wsID != other.wsID) return false
        if (searchIn != other.searchIn) return false
        if (searchFrom != other.searchFrom) return false
        if (containArchive != other.containArchive) return false

        return true
    }

    /**
     * Folds each field's hash in with multiplier 31, in the order equals compares them, so equal
     * filters get equal hashes; containArchive adds 1 when true and 0 when false.
     */
    override fun hashCode(): Int {
        var result = tab.hashCode()
        result = 31 * result + tabOption.hashCode()
        result = 31 * result + wsID.hashCode()
        result = 31 * result + searchIn.hashCode()
        result = 31 * result + searchFrom.hashCode()
        result = 31 * result + if (containArchive) 1 else 0
        return result
    }

    override fun toString(): String {
        return "SearchQueryFilter(tab=$tab, tabOption=$tabOption, wsID=$wsID, searchIn=$searchIn, " +
                "searchFrom=$searchFrom, containArchive=$containArchive)"
    }

}
