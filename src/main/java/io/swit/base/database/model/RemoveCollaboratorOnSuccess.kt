package io.swit.base.database.model

import I8.E

class RemoveCollaboratorOnSuccess(private val callBack: (ResultState<List<String>>) -> Unit) {

    fun handle(response: E<SwitBaseResult<String>>) {
        // Reports the body's list of datas; throws if the body is null.
        callBack(ResultState.onSuccess(response.a()!!.datas))
    }


}
