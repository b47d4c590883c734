/*
 * Collects a shared flow of result states for as long as the calling coroutine stays active,
 * handing each value to an ObserveErrorCollector.
 */
package io.swit.base.abstracts

import io.swit.base.database.model.ResultState
import kotlinx.coroutines.flow.SharedFlow

private suspend fun <T> observeErrorCoroutine(
    flow: SharedFlow<ResultState<*>>,
    fragment: BaseFragment,
    executor: ResultState.ResultStateExecutor<T>
) {
    flow.collect(ObserveErrorCollector(fragment, executor))
}
