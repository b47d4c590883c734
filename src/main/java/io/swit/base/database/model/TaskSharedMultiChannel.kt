/*
 * Bundles a list of channel ids with attachment fields that default to a task attachment whose
 * body type is json_string.
 */
package io.swit.base.database.model

data class TaskSharedMultiChannel(
    var ch_ids: Array<String>,
    var attachment_type: String = "task",
    var attachment_id: String = "",
    var attachment_sub_id: String = "",
    var body_type: String = "json_string",
    var content: String = ""
)
