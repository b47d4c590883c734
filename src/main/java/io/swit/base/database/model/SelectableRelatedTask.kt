package io.swit.base.database.model

import android.os.Parcelable
import io.swit.base.abstracts.BaseRepo
import kotlinx.parcelize.Parcelize
import serialization.FieldKey
import serialization.JsonDeserializerUse

/**
 * Fields are mutable with empty defaults so the deserializer can fill them by key; absent keys
 * stay empty. The JSON key "log_id" maps to taskID, and assignees uses a custom list deserializer.
 */
@Parcelize
data class SelectableRelatedTask(
    @field:JsonDeserializerUse(BaseRepo.EmptyStringListDeserializer::class)
    @field:FieldKey("assignees")
    var assignees: List<String> = emptyList(),
    @field:FieldKey("col_id")
    var colID: String = "",
    @field:FieldKey("col_name")
    var colName: String = "",
    @field:FieldKey("log_id")
    var taskID: String = "",
    @field:FieldKey("log_title")
    var taskTitle: String = "",
    @field:FieldKey("prj_id")
    var prjID: String = "",
    @field:FieldKey("ws_id")
    var wsID: String = ""
) : Parcelable
