/*
 * Passes the response body's datas list to the callback as a success; a null body throws.
 */
package io.swit.base.database.model

import retrofit2.Response

class RemoveCollaboratorOnSuccess(private val callBack: (ResultState<List<String>>) -> Unit) {

    fun handle(response: Response<SwitBaseResult<String>>) {
        callBack(ResultState.onSuccess(response.body()!!.datas))
    }


}
