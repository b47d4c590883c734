/*
 * Shows the shared content for a loaded chat using the chat's user and the chat itself. A null
 * chat is ignored.
 */
package io.swit.functions.channel.options

import io.swit.base.database.model.UserChat

class ShareMessageChatSelectedHandler(private val fragment: ShareMessageFragment) : Function1<UserChat?, Unit> {
    override fun invoke(it: UserChat?) {
        if (it != null)
        fragment.showSharedContent(it.user, null, it)
    }
}
