package io.swit.functions.approval
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ViewFlowViewModel

class ViewFlowViewModelProvider(private val owner: ViewModelStoreOwner) : () -> (ViewFlowViewModel?) {
    /**
     * Returns the ViewFlowViewModel scoped to the given ViewModelStoreOwner, using getViewModel
     * with no qualifier and no parameters.
     */
    override fun invoke(): ViewFlowViewModel? =
        owner.getViewModel(ViewFlowViewModel::class, null, null)
}
