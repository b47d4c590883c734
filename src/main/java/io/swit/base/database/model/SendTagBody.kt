/*
 * Plain holder of a log id with arrays of tag ids and tag data.
 */
package io.swit.base.database.model

data class SendTagBody(
        var log_id: String = "",
        var tag_ids: Array<String> = emptyArray(),
        var tag_datas: Array<String> = emptyArray()
)
