/*
 * Pairs one user action with its user commands in a parsed response.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class UserActionResult(
        @SerializedName("user_action") val action: UserAction,
        @SerializedName("user_command") val commands: List<UserCommand>
)
