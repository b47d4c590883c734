/*
 * Holds a single user ID as a value-compared parameter object.
 */
package io.swit.viewmodels

data class NotificationSettingData(
    val userID: String
)
