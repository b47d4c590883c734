/*
 * Parcelable body holding a project ID and a list of status move elements, serialized by Gson
 * under prj_id and statuses.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskStatusSocketMoveBody(
    @SerializedName("prj_id") var prjID: String = "",
    @SerializedName("statuses") var statuses: List<TaskStatusSocketMoveElement> = listOf(),
) : Parcelable
