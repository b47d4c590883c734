/*
 * Wraps a single PushSettingContent under the push property.
 */
package io.swit.base.database.model

data class PushSettingInfo(
    val push: PushSettingContent
)
