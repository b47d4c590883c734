/*
 * Carries the target, title, body type, content and attachments for a task share request.
 */
package io.swit.base.database.model

data class TaskCreateShareBody(
    val target_type: String,
    val target_id: String,
    val title: String,
    val body_type: String,
    val content: String,
    val attachment_info: Array<TaskCreateShareAttachmentData>
)
