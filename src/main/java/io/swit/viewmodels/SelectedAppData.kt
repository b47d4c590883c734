/*
 * Identifies a chosen app by workspace ID, app ID and an integer app type.
 */
package io.swit.viewmodels

data class SelectedAppData(val wsID: String, val appID: String, val appType: Int)
