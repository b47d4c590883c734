/*
 * Wraps a locally loaded project, which may be null, in a success ResultState so it can serve as a
 * mapping function.
 */
package io.swit.viewmodels
import androidx.arch.core.util.Function
import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState

class LoadLocalMapper : Function<Project?, Any?> {
    override fun apply(local: Project?): ResultState<Project?> {
        return ResultState.onSuccess(local)
    }
}
