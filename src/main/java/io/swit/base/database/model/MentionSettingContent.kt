/*
 * Holds a mention setting type as a private string, compared by value.
 */
package io.swit.base.database.model

data class MentionSettingContent(
    private val type: String
)
