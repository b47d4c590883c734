/*
 * Wraps one MentionSettingContent in a private mention field, compared by value.
 */
package io.swit.base.database.model

data class MentionSettingInfo(
    private val mention: MentionSettingContent
)
