package io.swit.base.database.model

import I8.E_2

/**
 * Reports Unit success on any response; the body is not read.
 */
internal class ProjectRepoCopyProject3(val callback: (ResultState<Unit>) -> Unit) : suspend (E_2<SwitBaseResult>) -> Unit {
    override suspend fun invoke(ds: E_2<SwitBaseResult>) {
        callback(ResultState.onSuccess(Unit))
    }

}
