package io.swit.base.database.model

import I8.E_2

/**
 * Success handler for a copy call; the response body is never read, so any delivered response
 * reports success with Unit.
 */
class CopyCustomFieldSuccess(private val callBack: (ResultState<Unit>) -> Unit) :
    suspend (E_2<SwitBaseResult<TaskCustomFieldContent>>) -> Unit {
    override suspend fun invoke(response: E_2<SwitBaseResult<TaskCustomFieldContent>>) {
        callBack(ResultState.onSuccess(Unit))
    }

}
