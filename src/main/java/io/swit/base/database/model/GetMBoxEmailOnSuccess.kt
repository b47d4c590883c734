package io.swit.base.database.model

import I8.E_2

internal class GetMBoxEmailOnSuccess(private val callBack: (ResultState<List<AttachedMail>>) -> Unit) {

    suspend fun E_2<SwitBaseResult<AttachedMail>>.onResponse() {

        // Throws if the response or its data is null.
        val data = a()!!.data!!

        // The single mail is wrapped in a list for the callback.
        callBack(ResultState.onSuccess(listOf(data)))
    }
}
