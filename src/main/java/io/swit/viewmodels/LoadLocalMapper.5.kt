package io.swit.viewmodels

import androidx.arch.core.util.Function
import androidx.paging.j
import io.swit.base.database.model.ResultState

/**
 * Wraps every paging value as a success; no error state is ever produced.
 */
class LoadLocalMapper : Function<j, ResultState<j>> {
    override fun apply(input: j) : ResultState<j> {
        return ResultState.onSuccess(input)
    }
}
