/*
 * Immutable record pairing a workspace id and a project id with one string value.
 */
package io.swit.base.database.model

data class PrjNotiSettingBody(
    val wsId: String,
    val prjId: String,
    val value: String
)
