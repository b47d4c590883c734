package io.swit.base.database.model

import I8.E_2

/**
 * The response is ignored; reaching this handler alone counts as success.
 */
class CreateCustomFieldSuccess(private val callback: (ResultState<Unit>) -> Unit) :
    suspend (E_2<SwitBaseResult<TaskCustomFieldContent>>) -> Unit {
    override suspend fun invoke(response: E_2<SwitBaseResult<TaskCustomFieldContent>>) {
        callback(ResultState.onSuccess(Unit))
    }
}
