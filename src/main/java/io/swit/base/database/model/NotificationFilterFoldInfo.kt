/*
 * Holds two fold flags, with isLocationFold defaulting to false and isFilterFold to true, and
 * equality and hashing written by hand over both flags.
 */
package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationFilterFoldInfo(
    var isLocationFold: Boolean = false,
    var isFilterFold: Boolean = true
) : Parcelable
{
    override fun toString(): String {
        return "NotificationFilterFoldInfo(isLocationFold=$isLocationFold, " +
                "isFilterFold=$isFilterFold)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationFilterFoldInfo) return false

        if (isLocationFold != other.isLocationFold) return false
        if (isFilterFold != other.isFilterFold) return false

        return true
    }

    override fun hashCode(): Int {
        // The four combinations map to 0, 1, 31 and 32, so no two states share a hash; for
        // example, location folded with filter open gives 31*1+0 = 31.
        var result = if (isLocationFold) 1 else 0
        result = 31 * result + (if (isFilterFold) 1 else 0)
        return result
    }
}
