/*
 * Holds one push setting of type DmWlbSettingContent, compared by value.
 */
package io.swit.base.database.model

data class DmWlbSettingInfo(
    val push: DmWlbSettingContent
)
