package io.swit.functions.channel.content

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.CommentViewModel
import kotlin.jvm.functions.Function0

/**
 * Resolves CommentViewModel for the captured owner. The result is untyped; callers cast it.
 */
class CommentViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        O_2.e(owner, CommentViewModel::class, null, null)
}
