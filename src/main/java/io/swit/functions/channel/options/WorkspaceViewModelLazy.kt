/*
 * A function object that fetches SelectWorkspaceViewModel from the given owner on each call, with
 * no qualifier or parameters.
 */
package io.swit.functions.channel.options
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.SelectWorkspaceViewModel

class WorkspaceViewModelLazy(private val owner: ViewModelStoreOwner) : () -> SelectWorkspaceViewModel {
    override fun invoke(): SelectWorkspaceViewModel {
        return owner.getViewModel(SelectWorkspaceViewModel::class, null, null)
    }
}
