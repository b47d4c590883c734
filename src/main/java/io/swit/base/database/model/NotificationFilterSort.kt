/*
 * Moves the notification list's filter state (an unread flag, an optional filter list and optional
 * fold info) through Android Parcels. writeToParcel and CREATOR.createFromParcel must stay in
 * lockstep, because the reader consumes the ints and nested payloads in exactly the order the
 * writer emits them. Any field added or reordered on one side must change the other.
 */
package io.swit.base.database.model


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class NotificationFilterSort(
    var isUnread: Boolean = true,
    var notificationFilters: MutableList<NotificationFilter>? = null,
    var categoryInfo: NotificationFilterFoldInfo? = null
) : Parcelable {

    // Nullable values are preceded by a 0/1 presence marker; the list also writes its size
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isUnread) 1 else 0)
        val filters = notificationFilters
        if (filters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many nested payloads follow; for two filters the
            // stream is 1, then 2, then both filter payloads back to back.
            parcel.writeInt(filters.size)
            for (filter in filters) {
                // Each filter is written inline with no class name, so the reader must already
                // know the element type, which it gets from parcelableCreator.
                filter.writeToParcel(parcel, flags)
            }
        }
        val info = categoryInfo
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "NotificationFilterSort(isUnread=$isUnread, notificationFilters=$notificationFilters, categoryInfo=$categoryInfo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationFilterSort) return false

        if (isUnread != other.isUnread) return false
        if (notificationFilters != other.notificationFilters) return false
        if (categoryInfo != other.categoryInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // With isUnread true and both nullable fields null this gives 31 * (31 * 1 + 0) + 0 = 961;
        // a null field adds 0 at its position.
        var result = if (isUnread) 1 else 0
        result = 31 * result + (notificationFilters?.hashCode() ?: 0)
        result = 31 * result + (categoryInfo?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<NotificationFilterSort> {
        override fun createFromParcel(parcel: Parcel): NotificationFilterSort {
            val isUnread = parcel.readInt() != 0
            // A marker of 0 yields null rather than an empty list, while an empty list is written
            // as 1 then 0 and comes back empty, so the two survive the round trip as different
            // values.
            val filters: MutableList<NotificationFilter>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<NotificationFilter>(size)
                repeat(size) {
                    list.add(parcelableCreator<NotificationFilter>().createFromParcel(parcel))
                }
                list
            }
            val info = if (parcel.readInt() != 0) {
                parcelableCreator<NotificationFilterFoldInfo>().createFromParcel(parcel)
            } else {
                null
            }
            return NotificationFilterSort(isUnread, filters, info)
        }

        override fun newArray(size: Int): Array<NotificationFilterSort?> {
            return arrayOfNulls(size)
        }
    }
}
