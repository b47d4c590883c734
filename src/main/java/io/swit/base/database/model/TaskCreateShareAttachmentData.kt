/*
 * Immutable holder of an attachment's type, ID and sub-ID. As a data class, its equality and
 * hashing cover all three strings.
 */
package io.swit.base.database.model

data class TaskCreateShareAttachmentData(
    val attachment_type: String,
    val attachment_id: String,
    val attachment_sub_id: String
) {
    override fun toString() = "TaskCreateShareAttachmentData(attachment_type=$attachment_type, attachment_id=$attachment_id, attachment_sub_id=$attachment_sub_id)"
}
