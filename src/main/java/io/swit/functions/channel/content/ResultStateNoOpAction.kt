/*
 * ResultState observer that ignores every state it receives.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.ResultState

internal object ResultStateNoOpAction : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {}
}
