/*
 * Wraps the approval history list that Gson reads from an activities JSON field, as a Parcelable.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApprovalHistoryResult(
    @SerializedName("activities")
    val activities: List<ApprovalHistory>
) : Parcelable
