/*
 * Accepts any ResultState and does nothing, as an observer with no effect.
 */
package io.swit.functions.member

import io.swit.base.database.model.ResultState

object ResultStateNoOp : Function1<ResultState<*>, Unit> {
    override fun invoke(p1: ResultState<*>) {
    }
}
