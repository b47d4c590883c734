/*
 * Wraps any paged list, as given, in a success result, so this mapping never yields a failure.
 */
package io.swit.viewmodels
import androidx.paging.PagedList

import androidx.arch.core.util.Function
import io.swit.base.database.model.ResultState

class LoadLocalMapper : Function<PagedList<*>, ResultState<PagedList<*>>> {
    override fun apply(input: PagedList<*>) : ResultState<PagedList<*>> {
        return ResultState.onSuccess(input)
    }
}
