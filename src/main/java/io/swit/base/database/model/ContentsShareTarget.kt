/*
 * Holds only an array of room ids under the name room_id.
 */
package io.swit.base.database.model

data class ContentsShareTarget(val room_id: Array<String>)
