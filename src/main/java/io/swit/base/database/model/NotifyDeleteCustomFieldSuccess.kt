/*
 * Reports success with no payload after a custom field deletion, without reading the server
 * response.
 */
package io.swit.base.database.model

import retrofit2.Response

private suspend fun notifyDeleteCustomFieldSuccess(
    callBack: Function1<ResultState<Unit>, Unit>,
    resultState: Response<SwitBaseResult<TaskCustomFieldContent>>,
) {
    callBack.invoke(ResultState.onSuccess(Unit))
}
