package io.swit.viewmodels

import i.a_2
import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState

/**
 * Wraps a locally loaded project, even null, as a success result.
 */
class LoadLocalMapper : a_2<Project?, Any?> {
    override fun apply(local: Project?): ResultState<Project?> {
        return ResultState.onSuccess(local)
    }
}
