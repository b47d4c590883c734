/*
 * Passes the returned user to callBack; if the body or data is null, callBack is never called.
 */
package io.swit.base.database.model

import retrofit2.Response

internal fun handleSetUserResponse(
    response: Response<SwitBaseResult<User>>,
    callBack: (ResultState<Any>) -> Unit
) {
    response.body()?.data?.let {
        callBack(ResultState.onSuccess(it))
    }
}
