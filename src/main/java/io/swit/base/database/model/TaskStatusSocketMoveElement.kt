/*
 * Parcelable pair of status IDs that Gson maps to previous_status_id and status_id; both default
 * to empty.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskStatusSocketMoveElement(
    @SerializedName("previous_status_id") var previousStatusID: String = "",
    @SerializedName("status_id") var statusID: String = "",
) : Parcelable
