/*
 * Holds one mobile push setting's checked flag and its type.
 */
package io.swit.base.database.model

data class PushSettingContent(
    val mobile_setting_checked: Boolean,
    val mobile_setting_type: String
)
