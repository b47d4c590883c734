/*
 * Returns the ApprovalViewModel scoped to the given ViewModelStoreOwner, using getViewModel with
 * no qualifier and no parameters.
 */
package io.swit.functions.approval
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ApprovalViewModel

class ApprovalViewModelProvider(private val owner: ViewModelStoreOwner) : () -> (ApprovalViewModel?) {
    override fun invoke(): ApprovalViewModel? =
        owner.getViewModel(ApprovalViewModel::class, null, null)
}
