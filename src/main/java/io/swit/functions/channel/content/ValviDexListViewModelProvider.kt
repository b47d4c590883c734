package io.swit.functions.channel.content

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ValviDexListViewModel
import kotlin.jvm.functions.Function0

/**
 * Resolves ValviDexListViewModel against the owner given at construction. The result is untyped, so
 * callers cast it.
 */
class ValviDexListViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        O_2.e(owner, ValviDexListViewModel::class, null, null)
}
