package io.swit.functions.command

import io.swit.base.database.model.UserActionCommand

/**
 * Sort key giving a command's own name, or null when it has none.
 */
internal val UserCommandNameMapper: (UserActionCommand) -> String? = { it.command?.name }
