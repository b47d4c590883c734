package io.swit.functions.channel.content

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.EmojiViewModel
import kotlin.jvm.functions.Function0

/**
 * Resolves EmojiViewModel for the captured owner. Callers must cast the Any result.
 */
class EmojiViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        O_2.e(owner, EmojiViewModel::class, null, null)
}
