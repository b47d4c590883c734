package io.swit.viewmodels

import androidx.arch.core.util.Function
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserTask

/**
 * Maps a locally loaded task to a success result.
 */
class LoadLocalMapper<I, O> : Function<Any?, Any?> {
    override fun apply(it: Any?): Any {
        // The cast throws if the loaded value is null or not a UserTask.
        return ResultState.onSuccess(it as UserTask)
    }
}
