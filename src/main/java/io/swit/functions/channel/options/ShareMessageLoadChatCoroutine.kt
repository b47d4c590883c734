package io.swit.functions.channel.options

class ShareMessageLoadChatCoroutine(private val fragment: ShareMessageFragment) {
    /**
     * Loads the chat whose id was passed in the navigation arguments.
     */
    suspend operator fun invoke() = ShareMessageFragment.chatViewModelFrom(fragment).getChat(ShareMessageFragment.navArgsFrom(fragment).chatID)
}
