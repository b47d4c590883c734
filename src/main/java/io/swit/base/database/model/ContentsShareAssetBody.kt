/*
 * Plain holder for asset strings, a body with its type, and room ids.
 */
package io.swit.base.database.model

data class ContentsShareAssetBody(
    val assets: Array<String>,
    val body: String,
    val body_type: String,
    val room_ids: Array<String>
)
