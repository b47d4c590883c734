package io.swit.functions.channel.content

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.WorkspaceViewModel
import kotlin.jvm.functions.Function0

/**
 * Resolves WorkspaceViewModel for the captured owner. The Any result needs a cast by the caller.
 */
class WorkspaceViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        O_2.e(owner, WorkspaceViewModel::class, null, null)
}
