/*
 * Wraps any input in a successful ResultState after casting it to nullable PagingData, so an input
 * that is not PagingData throws ClassCastException.
 */
package app.approval.ui

import androidx.arch.core.util.Function
import androidx.paging.PagingData
import io.swit.base.database.model.ResultState

class ResultStateMapper<I, O>: Function<O, ResultState<*>> {
    override fun apply(input: O): ResultState<*> {
        return ResultState.onSuccess(input as PagingData<*>?)
    }

}
