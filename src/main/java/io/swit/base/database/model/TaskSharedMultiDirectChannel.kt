/*
 * Has the same attachment fields and defaults as TaskSharedMultiChannel, but lists its targets in
 * room_ids instead of ch_ids.
 */
package io.swit.base.database.model

data class TaskSharedMultiDirectChannel(
    var room_ids: Array<String>,
    var attachment_type: String = "task",
    var attachment_id: String = "",
    var attachment_sub_id: String = "",
    var body_type: String = "json_string",
    var content: String = ""
)
