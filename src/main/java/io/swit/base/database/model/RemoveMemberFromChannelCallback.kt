/*
 * Supplies a response handler that reports success to the callback whatever the response holds.
 */
package io.swit.base.database.model

fun removeMemberFromChannelCallback(callback: ((ResultState<Unit>) -> Unit)): (suspend retrofit2.Response<SwitBaseResult<Any>>.() -> Unit) {

    return {
        callback.invoke(ResultState.onSuccess(Unit))
    }
}
