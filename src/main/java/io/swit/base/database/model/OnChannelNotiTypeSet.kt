/*
 * Supplies a response handler that ignores the response and only runs the optional callback.
 */
package io.swit.base.database.model

fun ChannelRepo.onChannelNotiTypeSet(callback: (() -> Unit)?): (suspend retrofit2.Response<SwitBaseResult<Channel>>.() -> Unit) {
    return {
        callback?.invoke()
    }
}
