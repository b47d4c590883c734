package io.swit.functions.channel.chat

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.WorkspaceViewModel

/**
 * Supplies a WorkspaceViewModel bound to the owner given at construction.
 */
class WorkspaceOwnerProvider(private val owner: ViewModelStoreOwner) : () -> WorkspaceViewModel {
    override fun invoke(): WorkspaceViewModel =
        androidx.core.view.O_2.e(owner, WorkspaceViewModel::class, null, null)
}
