/*
 * Carries a workspace ID and search text, each defaulting to an empty string.
 */
package io.swit.viewmodels

data class ShareChannelData(val wsID: String = "", val search: String = "")
