/*
 * Holds the DM group setting flag, kept private inside the data class.
 */
package io.swit.base.database.model

data class DmSettingContent(private val group_checked: Boolean)
