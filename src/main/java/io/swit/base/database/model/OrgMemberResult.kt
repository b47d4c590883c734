/*
 * Holds one page of organization members, read from the user field, with total and inactive row
 * counts, and is Parcelable.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrgMemberResult(
        @SerializedName("inactive_rows") var inactiveRows: Int? = null,
        @SerializedName("total_rows") var totalRows: Int? = null,
        @SerializedName("user") var memberList: List<OrgMember> = emptyList())
    : Parcelable
