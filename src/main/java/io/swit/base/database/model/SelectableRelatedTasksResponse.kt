/*
 * Gson wrapper that reads the task_link array into data, a parcelable list of related tasks.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectableRelatedTasksResponse(
    @field:SerializedName("task_link")
    val data: List<SelectableRelatedTask> = emptyList()
) : Parcelable
