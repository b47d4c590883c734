/*
 * Holds Parcelable fold flags for the favorite, channel, DM and unread categories; each starts
 * folded, and isEmpty starts false.
 */
package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelCategoryFoldInfo(
    var isFavoriteFold: Boolean = true,
    var isChannelFold: Boolean = true,
    var isDmFold: Boolean = true,
    var isUnreadFold: Boolean = true,
    var isEmpty: Boolean = false) : Parcelable
