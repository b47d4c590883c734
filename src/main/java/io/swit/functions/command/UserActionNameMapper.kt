package io.swit.functions.command

import io.swit.base.database.model.UserActionCommand

/**
 * Sort key giving a command's action name, or null.
 */
internal val UserActionNameMapper: (UserActionCommand) -> String? = { it.action?.name }
