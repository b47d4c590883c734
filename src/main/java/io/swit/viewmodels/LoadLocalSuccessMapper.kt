/*
 * Wraps an incoming list, unchanged, in a successful ResultState; an input that is not a List
 * throws ClassCastException.
 */
package io.swit.viewmodels

import androidx.arch.core.util.Function
import io.swit.base.database.model.ResultState

class LoadLocalSuccessMapper<I, O> : Function<I, O> {
    override fun apply(o: I): O {
        @Suppress("UNCHECKED_CAST")
        return ResultState.onSuccess(o as List<*>) as O
    }
}
