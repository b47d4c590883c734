/*
 * Plain holder for a single title string; it is not Parcelable.
 */
package io.swit.base.database.model

import androidx.annotation.Keep

@Keep
data class MemberFilterCommonData(
    var title: String = ""
)
