package io.swit.base.database.model

/**
 * this is to store the data dm send body.
 */
data class ContentDmToDmShareBody(
        val body: String,
        val body_type: String,
        val contents_id: String,
        val room_id: String,
        val target: ContentsShareTarget)
