/*
 * Holds the filter criteria for an approval list and carries them across Android Parcels.
 * writeToParcel and Creator.createFromParcel must stay in lockstep: two flags as ints, then each
 * list as a length followed by its items, then both dates as serializables and the keyword as a
 * string. The no-argument copy gives a snapshot whose lists and dates are independent of the
 * source.
 */
package io.swit.viewmodels
import kotlin.Pair

import android.os.Parcel
import android.os.Parcelable
import io.swit.base.database.model.ParcelListWriter
import java.util.ArrayList
import java.util.Date

data class ApprovalListFilterData(
    var isOnlyBookmark: Boolean = false,
    var isOnlyUnreadComment: Boolean = false,
    var statusList: List<Int> = arrayListOf(),
    var categoryIdNameList: List<Pair<String, String>> = arrayListOf(),
    var requestTeamIdNameList: List<Pair<String, String>> = arrayListOf(),
    var startDate: Date? = null,
    var endDate: Date? = null,
    var keyword: String? = null
) : Parcelable {

    /**
     * Lists are copied with toList and dates are rebuilt from their millisecond time, so changing
     * a returned Date does not touch the source; the Pairs and keyword are shared because they are
     * immutable.
     */
    fun copy(): ApprovalListFilterData {
        return ApprovalListFilterData(
            isOnlyBookmark = this.isOnlyBookmark,
            isOnlyUnreadComment = this.isOnlyUnreadComment,
            statusList = this.statusList.toList(),
            categoryIdNameList = this.categoryIdNameList.toList(),
            requestTeamIdNameList = this.requestTeamIdNameList.toList(),
            startDate = this.startDate?.let { Date(it.time) },
            endDate = this.endDate?.let { Date(it.time) },
            keyword = this.keyword
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are encoded as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (this.isOnlyBookmark) 1 else 0)
        out.writeInt(if (this.isOnlyUnreadComment) 1 else 0)
        // Each list is written as its size followed by its items
        for (rv in ParcelListWriter.writeAndIterate(this.statusList, out)) {
            out.writeInt(rv)
        }
        for (rv in ParcelListWriter.writeAndIterate(this.categoryIdNameList, out)) {
            // Each Pair goes through Java serialization, which is why the reader casts
            // readSerializable back to Pair<String, String>.
            out.writeSerializable(rv)
        }
        for (rv in ParcelListWriter.writeAndIterate(this.requestTeamIdNameList, out)) {
            out.writeSerializable(rv)
        }
        // A null date is written as a null serializable and reads back as null.
        out.writeSerializable(this.startDate)
        out.writeSerializable(this.endDate)
        out.writeString(this.keyword)
    }

    class Creator : Parcelable.Creator<ApprovalListFilterData> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ApprovalListFilterData {
            val isOnlyBookmark = parcel.readInt() != 0
            val isOnlyUnreadComment = parcel.readInt() != 0
            // Reads must follow the write order exactly; for example, statusList [2, 5] is stored
            // as the ints 2, 2, 5, so the length 2 is read first and then two more ints are read.
            val statusListLength = parcel.readInt()
            val statusList = ArrayList<Int>(statusListLength).apply {
                repeat(statusListLength) { add(parcel.readInt()) }
            }
            val categoryIdNameListLength = parcel.readInt()
            val categoryIdNameList = ArrayList<Pair<String, String>>(categoryIdNameListLength).apply {
                // The cast cannot be checked at runtime because of type erasure, hence the
                // suppression on this method.
                repeat(categoryIdNameListLength) { add(parcel.readSerializable() as Pair<String, String>) }
            }
            val requestTeamIdNameListLength = parcel.readInt()
            val requestTeamIdNameList = ArrayList<Pair<String, String>>(requestTeamIdNameListLength).apply {
                repeat(requestTeamIdNameListLength) { add(parcel.readSerializable() as Pair<String, String>) }
            }
            val startDate = parcel.readSerializable() as Date?
            val endDate = parcel.readSerializable() as Date?
            val keyword = parcel.readString()
            return ApprovalListFilterData(
                isOnlyBookmark,
                isOnlyUnreadComment,
                statusList,
                categoryIdNameList,
                requestTeamIdNameList,
                startDate,
                endDate,
                keyword
            )
        }

        /**
         * Lets the framework allocate typed arrays when an array of this class is unparcelled.
         */
        override fun newArray(size: Int): Array<ApprovalListFilterData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, the name Android looks up to unparcel this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApprovalListFilterData> = Creator()
    }
}
