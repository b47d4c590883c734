/*
 * Receives each flow value, treats it as a ResultState and runs it against the executor once the
 * fragment is resumed.
 */
package io.swit.base.abstracts

import androidx.lifecycle.lifecycleScope
import io.swit.base.database.model.ResultState
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveErrorCollector<T>(
    private val fragment: BaseFragment,
    private val executor: ResultState.ResultStateExecutor<T>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every emitted value must be a ResultState, because null or other types make this cast
        // throw.
        val state = value as ResultState<*>
        // Each value gets its own launched coroutine, so emit returns without waiting for the
        // resume.
        fragment.lifecycleScope.launchWhenResumed { state.execute(executor) }
    }
}
