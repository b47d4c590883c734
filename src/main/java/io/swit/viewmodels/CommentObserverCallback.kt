/*
 * Accepts a RoomChat result and discards it, whatever its state.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.RoomChat

object CommentObserverCallback : (ResultState<RoomChat>) -> Unit {
    override fun invoke(p1: ResultState<RoomChat>) {

    }
}
