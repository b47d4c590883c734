package io.swit.functions.channel.content

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.UserCommandViewModel
import kotlin.jvm.functions.Function0

/**
 * Resolves UserCommandViewModel for the captured owner. Callers cast the Any result.
 */
class UserCommandViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        O_2.e(owner, UserCommandViewModel::class, null, null)
}
