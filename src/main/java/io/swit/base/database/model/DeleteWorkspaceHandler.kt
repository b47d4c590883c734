/*
 * Passes the deleted workspace from the response to the callback. If the body or its data is null,
 * the callback is not called.
 */
package io.swit.base.database.model

import retrofit2.Response

class DeleteWorkspaceHandler(
    private val callBack: (ResultState<Workspace>) -> Unit
) : suspend (Response<SwitBaseResult<Workspace>>) -> Unit {
    override suspend fun invoke(response: Response<SwitBaseResult<Workspace>>) {
        response.body()?.apply {
            data?.let {
                callBack.invoke(ResultState.onSuccess(it))
            }
        }
    }
}
