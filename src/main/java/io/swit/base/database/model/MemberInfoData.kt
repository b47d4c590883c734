/*
 * Parcelable holder for a member's name with primary and reader flags; no field has a default, so
 * each must be passed in.
 */
package io.swit.base.database.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MemberInfoData(
        var name: String,
        var isPrimary: Boolean,
        var isReader: Boolean
) : Parcelable
