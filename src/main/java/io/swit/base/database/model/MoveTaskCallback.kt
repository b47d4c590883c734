package io.swit.base.database.model

/**
 * Shared no-op callback for moves whose result needs no handling.
 */
object MoveTaskCallback: (ResultState<TaskMoveResult>) -> Unit{
    override fun invoke(it: ResultState<TaskMoveResult>) {
        // The result is ignored.
    }

}
