/*
 * Parcelable body that Gson maps to the order_info and prj_id keys; both fields default to empty.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskStatusSocketBulkMoveBody(
    @SerializedName("order_info") var orderInfo: List<TaskStatusSocketBulkMoveContent> = listOf(),
    @SerializedName("prj_id") var prjID: String = "",
) : Parcelable
