/*
 * Supplies a WorkspaceViewModel on each call by asking the owner fixed at construction, with both
 * optional arguments passed as null.
 */
package io.swit.functions.channel.chat
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.WorkspaceViewModel

class WorkspaceOwnerProvider(private val owner: ViewModelStoreOwner) : () -> WorkspaceViewModel {
    override fun invoke(): WorkspaceViewModel =
        owner.getViewModel(WorkspaceViewModel::class, null, null)
}
