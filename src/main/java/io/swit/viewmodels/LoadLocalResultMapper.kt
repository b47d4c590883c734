/*
 * Wraps any list input in a success ResultState; a non-list input fails the cast.
 */
package io.swit.viewmodels

import androidx.arch.core.util.Function
import io.swit.base.database.model.ResultState

class LoadLocalResultMapper<I, O> : Function<Any?, Any?> {
    override fun apply(t: Any?): Any {
        val res = t as List<*>
        return ResultState.onSuccess(res)
    }
}
