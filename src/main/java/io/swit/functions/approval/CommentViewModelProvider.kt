/*
 * Returns the CommentViewModel scoped to the given ViewModelStoreOwner, using getViewModel with no
 * qualifier and no parameters.
 */
package io.swit.functions.approval
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.CommentViewModel

class CommentViewModelProvider(private val owner: ViewModelStoreOwner) : () -> (CommentViewModel?) {
    override fun invoke(): CommentViewModel? =
        owner.getViewModel(CommentViewModel::class, null, null)
}
