/*
 * Holds the work-life-balance mode flag with its start and end strings.
 */
package io.swit.base.database.model

data class DmWlbSettingContent(
        val wlb_mode_checked: Boolean,
        val wlb_mode_from: String,
        val wlb_mode_to: String
)
