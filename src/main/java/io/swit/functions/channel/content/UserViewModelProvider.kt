package io.swit.functions.channel.content

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.UserViewModel
import kotlin.jvm.functions.Function0

/**
 * Resolves UserViewModel for the captured owner. Callers must cast the Any result.
 */
class UserViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        O_2.e(owner, UserViewModel::class, null, null)
}
