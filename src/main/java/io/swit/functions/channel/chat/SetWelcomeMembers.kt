/*
 * Invites the chat's channel members through the fragment, using an empty list when there is no
 * channel or member list; the scope and view are unused.
 */
package io.swit.functions.channel.chat

import android.view.View
import io.swit.base.database.model.UserChat
import kotlinx.coroutines.CoroutineScope

internal class SetWelcomeMembers(
    private val fragment: ChatFragment,
    private val chat: UserChat
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        val chatMembers = chat.channel?.members ?: emptyList()
        fragment.inviteMembers(chatMembers)
    }
}
