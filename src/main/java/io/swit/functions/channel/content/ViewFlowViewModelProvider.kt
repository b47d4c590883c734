package io.swit.functions.channel.content

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ViewFlowViewModel
import kotlin.jvm.functions.Function0

/**
 * Resolves ViewFlowViewModel for the captured owner. Callers cast the Any result themselves.
 */
class ViewFlowViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        O_2.e(owner, ViewFlowViewModel::class, null, null)
}
