/*
 * Supplies a ViewFlowViewModel on demand by asking the given owner for it through Koin's
 * getViewModel extension, with both remaining arguments null, then casting the result.
 */
package io.swit.functions.approval
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ViewFlowViewModel

public class ViewFlowViewModelProvider(private val owner: ViewModelStoreOwner): Function0<ViewFlowViewModel> {
    override fun invoke(): ViewFlowViewModel {
        val vm: ViewFlowViewModel =
                /* owner = */ owner.getViewModel(/* modelClass = */ ViewFlowViewModel::class, null, null) as ViewFlowViewModel
        return vm
    }
}
