/*
 * Suspending loader that fetches the chat for the message id in the fragment's arguments through
 * its chat view model.
 */
package io.swit.functions.channel.options

class ShareMessageLoadChatCoroutine(private val fragment: ShareMessageFragment) {
    suspend operator fun invoke() = fragment.chatViewModel.getChat(fragment.args.msgID)
}
