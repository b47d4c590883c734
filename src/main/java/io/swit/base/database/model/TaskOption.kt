package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * Each flag is serialized under the snake_case key in its SerializedName, so renaming a property does
 * not change the wire name. Every flag defaults to true and the custom field list to empty, so an
 * instance built with no arguments has every option on and no custom fields.
 */
data class TaskOption (
        @SerializedName("log_desc")
        val logDesc: Boolean = true,
        @SerializedName("assignment")
        val assignment: Boolean = true,
        @SerializedName("log_check_list")
        val logCheckList: Boolean = true,
        @SerializedName("log_check_list_assign")
        val logCheckListAssign: Boolean = true,
        @SerializedName("log_check_list_duedate")
        val logCheckListDuedate: Boolean = true,
        @SerializedName("follow")
        val follow: Boolean = true,
        @SerializedName("log_tag")
        val logTag: Boolean = true,
        @SerializedName("priority")
        val priority: Boolean = true,
        @SerializedName("log_color")
        val logColor: Boolean = true,
        @SerializedName("log_dt")
        val logDt: Boolean = true,
        @SerializedName("log_subtask")
        val  logSubtask: Boolean = true,
        @SerializedName("log_step")
        val logStep: Boolean = true,
        @SerializedName("log_subtask_assign")
        val  logSubtaskAssign: Boolean = true,
        @SerializedName("log_subtask_dt")
        val  logSubtaskDt: Boolean = true,
        @SerializedName("log_custom_field")
        val logCustomField: List<String> = emptyList()
)
