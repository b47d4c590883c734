/*
 * Accepts any ResultState and does nothing, as an observer that ignores results.
 */
package io.swit.functions.member

import io.swit.base.database.model.ResultState

object ResultStateIgnorer : Function1<ResultState<*>, Unit> {
    override fun invoke(p1: ResultState<*>) {

    }

}
