/*
 * Holds channel ids and attachment fields for a share request.
 */
package io.swit.base.database.model

data class MessageCreateShareBody (
    val ch_ids: Array<String>,
    val attachment_type: String,
    val attachment_id: String,
    val attachment_sub_id: String,
    val body_type: String,
    val content: String
) {
    /**
     * Hashes ch_ids by content instead of array identity, then folds in each remaining field with
     * the multiplier 31.
     */
    override fun hashCode(): Int {
        var result = ch_ids.contentHashCode()
        result = 31 * result + attachment_type.hashCode()
        result = 31 * result + attachment_id.hashCode()
        result = 31 * result + attachment_sub_id.hashCode()
        result = 31 * result + body_type.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }
}
