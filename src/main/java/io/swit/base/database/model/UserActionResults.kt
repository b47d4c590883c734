package io.swit.base.database.model

import M3.b_2

/**
 * Wraps the result list; the list has no default and is required.
 */
data class UserActionResults(@b_2("action_list") val actions: List<UserActionResult>)
