package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.FieldKey

/**
 * Wraps the "task_link" array; a missing key leaves data as an empty list, never null.
 */
@Parcelize
data class SelectableRelatedTasksResponse(
    @field:FieldKey("task_link")
    val data: List<SelectableRelatedTask> = emptyList()
) : Parcelable
