/*
 * Parcelable record, mapped by Gson, for a task that can be picked as related, with its column,
 * project and workspace IDs and its assignees.
 */
package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import io.swit.base.abstracts.BaseRepo
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectableRelatedTask(
    @field:JsonAdapter(BaseRepo.EmptyStringListDeserializer::class)
    @field:SerializedName("assignees")
    var assignees: List<String> = emptyList(),
    @field:SerializedName("col_id")
    var colID: String = "",
    @field:SerializedName("col_name")
    var colName: String = "",
    @field:SerializedName("log_id")
    var taskID: String = "",
    @field:SerializedName("log_title")
    var taskTitle: String = "",
    @field:SerializedName("prj_id")
    var prjID: String = "",
    @field:SerializedName("ws_id")
    var wsID: String = ""
) : Parcelable
