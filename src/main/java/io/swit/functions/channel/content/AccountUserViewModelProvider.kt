package io.swit.functions.channel.content

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.AccountUserViewModel
import kotlin.jvm.functions.Function0

/**
 * Resolves AccountUserViewModel for the captured owner. The result is Any, so callers cast it.
 */
class AccountUserViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        O_2.e(owner, AccountUserViewModel::class, null, null)
}
