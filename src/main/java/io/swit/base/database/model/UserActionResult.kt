package io.swit.base.database.model

import M3.b_2

/**
 * Neither field has a default or is declared nullable, so both are required.
 */
data class UserActionResult(
        @b_2("user_action") val action: UserAction,
        @b_2("user_command") val commands: List<UserCommand>
)
