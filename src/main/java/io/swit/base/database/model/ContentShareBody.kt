/*
 * Plain data holder pairing one content string with several room ids.
 */
package io.swit.base.database.model

data class ContentShareBody(
    val content: String,
    val body_type: String,
    val msg_id: String,
    val ch_id: String,
    val room_id: Array<String>
)
