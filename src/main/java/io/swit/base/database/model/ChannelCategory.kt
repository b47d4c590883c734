/*
 * Parcelable model carrying a single read-only type string.
 */
package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelCategory(
        val type: String
) : Parcelable
