package io.swit.base.abstracts

import io.swit.base.database.model.ResultState

/**
 * Coroutine body used by BaseFragment's error observation: executes [result] with [executor].
 */
internal suspend fun resultStateCoroutine(result: ResultState<Any>, executor: ResultState.ResultStateExecutor<Any>) {
    // Execution runs inside the calling coroutine.
    result.execute(executor)
}
