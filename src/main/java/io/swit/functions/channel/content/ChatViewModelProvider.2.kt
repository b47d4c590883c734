package io.swit.functions.channel.content

import androidx.core.view.O_2
import io.swit.viewmodels.ChatViewModel

/**
 * Returns the ChatViewModel for the given owner through O_2.e.
 */
class ChatViewModelProvider(
    private val owner: androidx.lifecycle.E_2,
) : () -> ChatViewModel {
    override fun invoke(): ChatViewModel = O_2.e(owner, ChatViewModel::class, null, null)
}
