/*
 * A failure handler that accepts any ResultState.OnFail and discards it.
 */
package io.swit.base.abstracts

import io.swit.base.database.model.ResultState

private object IgnoreFailAction : (ResultState.OnFail<*>) -> Unit {
    override fun invoke(fail: ResultState.OnFail<*>) = Unit
}
