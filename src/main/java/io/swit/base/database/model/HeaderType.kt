package io.swit.base.database.model

/**
 * Plain pair of strings with no serialization or storage annotations.
 */
data class HeaderType(
    val data: String,
    val type: String
)
