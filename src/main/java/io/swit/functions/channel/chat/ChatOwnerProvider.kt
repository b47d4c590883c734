package io.swit.functions.channel.chat

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ChatViewModel

/**
 * Supplies a ChatViewModel bound to the owner given at construction.
 */
class ChatOwnerProvider(private val owner: ViewModelStoreOwner) : () -> ChatViewModel {
    override fun invoke(): ChatViewModel =
        androidx.core.view.O_2.e(owner, ChatViewModel::class, null, null)
}
