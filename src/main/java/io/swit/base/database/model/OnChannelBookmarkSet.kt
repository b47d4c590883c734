/*
 * Supplies a response handler for bookmark changes that does nothing with the response.
 */
package io.swit.base.database.model

fun ChannelRepo.onChannelBookmarkSet(): (suspend retrofit2.Response<SwitBaseResult<Channel>>.() -> Unit) {
    return {

    }
}
