/*
 * Discards every ResultState it receives and keeps no state, so one shared instance is enough.
 */
package io.swit.functions.approval

import io.swit.base.database.model.ResultState

internal object ResultStateNoOpObserver : (ResultState<*>) -> Unit {
    override fun invoke(result: ResultState<*>) {}
}
