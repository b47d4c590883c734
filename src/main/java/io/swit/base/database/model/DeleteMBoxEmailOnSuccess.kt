package io.swit.base.database.model

import I8.E_2

internal class DeleteMBoxEmailOnSuccess(private val callBack: (ResultState<Any>) -> Unit) {

    suspend fun E_2<SwitBaseResult<Any>>.onResponse() {
        // The response body is ignored; success always reports an empty AttachedMail.
        callBack(ResultState.onSuccess(AttachedMail()))
    }
}
