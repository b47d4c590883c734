/*
 * A shared callback that accepts a String ResultState and discards it, returning Unit.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Lambda

object AddColumnResultCallback : Lambda<Unit>(1), (ResultState<String>) -> Unit {
    override fun invoke(it: ResultState<String>): Unit = Unit
}
