/*
 * Wraps the DM group setting content as the dm field.
 */
package io.swit.base.database.model

data class DmSettingInfo(private val dm: DmSettingContent)
