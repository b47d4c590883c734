package io.swit.base.database.model

import json.FieldKey

/**
 * Each flag is serialized under the snake_case key in its FieldKey, so renaming a property does
 * not change the wire name. Every flag defaults to true and the custom field list to empty, so an
 * instance built with no arguments has every option on and no custom fields.
 */
data class TaskOption (
        @FieldKey("log_desc")
        val logDesc: Boolean = true,
        @FieldKey("assignment")
        val assignment: Boolean = true,
        @FieldKey("log_check_list")
        val logCheckList: Boolean = true,
        @FieldKey("log_check_list_assign")
        val logCheckListAssign: Boolean = true,
        @FieldKey("log_check_list_duedate")
        val logCheckListDuedate: Boolean = true,
        @FieldKey("follow")
        val follow: Boolean = true,
        @FieldKey("log_tag")
        val logTag: Boolean = true,
        @FieldKey("priority")
        val priority: Boolean = true,
        @FieldKey("log_color")
        val logColor: Boolean = true,
        @FieldKey("log_dt")
        val logDt: Boolean = true,
        @FieldKey("log_subtask")
        val  logSubtask: Boolean = true,
        @FieldKey("log_step")
        val logStep: Boolean = true,
        @FieldKey("log_subtask_assign")
        val  logSubtaskAssign: Boolean = true,
        @FieldKey("log_subtask_dt")
        val  logSubtaskDt: Boolean = true,
        @FieldKey("log_custom_field")
        val logCustomField: List<String> = emptyList()
)
