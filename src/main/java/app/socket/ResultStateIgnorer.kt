/*
 * Private singleton function that accepts any ResultState and discards it.
 */
package app.socket

import io.swit.base.database.model.ResultState

private object ResultStateIgnorer : (ResultState<*>) -> Unit {
    override fun invoke(it: ResultState<*>) = Unit
}
