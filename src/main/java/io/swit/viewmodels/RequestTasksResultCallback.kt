/*
 * A shared callback that accepts a Boolean ResultState and discards it, returning Unit.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Lambda

object RequestTasksResultCallback : Lambda<Unit>(1), (ResultState<Boolean>) -> Unit {
    override fun invoke(it: ResultState<Boolean>): Unit = Unit
}
