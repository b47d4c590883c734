/*
 * Top-level response wrapping the action_list array of UserActionResult entries.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class UserActionResults(@SerializedName("action_list") val actions: List<UserActionResult>)
