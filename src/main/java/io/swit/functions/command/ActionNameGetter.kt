/*
 * Exposes a singleton function object that returns a user action's name.
 */
package io.swit.functions.command

import io.swit.base.database.model.UserAction

internal object ActionNameGetter : (UserAction) -> String {
    override fun invoke(action: UserAction) = action.name
}
