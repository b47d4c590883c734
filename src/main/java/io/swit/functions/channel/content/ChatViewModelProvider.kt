package io.swit.functions.channel.content

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ChatViewModel
import kotlin.jvm.functions.Function0

/**
 * Resolves ChatViewModel for the captured owner. The caller casts the Any result.
 */
class ChatViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        O_2.e(owner, ChatViewModel::class, null, null)
}
