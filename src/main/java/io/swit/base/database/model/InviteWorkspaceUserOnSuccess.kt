/*
 * Hands the invite result from the response body to the callback as a success; a null body or data
 * throws.
 */
package io.swit.base.database.model

import retrofit2.Response

class InviteWorkspaceUserOnSuccess(private val callBack: (ResultState<InviteResult>) -> Unit) {
    fun handle(response: Response<SwitBaseResult<InviteResult>>) {
        callBack(ResultState.onSuccess(response.body()!!.data!!))
    }
}
