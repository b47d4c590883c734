/*
 * Reports success with an empty string, whatever the response holds.
 */
package io.swit.base.database.model

import retrofit2.Response

internal fun handleSignOutOthersResponse(
    response: Response<SwitBaseResult<Any>>,
    callBack: (ResultState<Any>) -> Unit
) {
    callBack(ResultState.onSuccess(""))
}
