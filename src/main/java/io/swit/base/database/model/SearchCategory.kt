/*
 * Parcelable search category pairing a title with a count.
 */
package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchCategory(
        val title: String="",
        val cnt: Int=0
) : Parcelable
