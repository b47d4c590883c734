/*
 * Supplies an ApprovalViewModel on demand by asking the given owner for it through Koin's
 * getViewModel extension, with both remaining arguments null, then casting the result.
 */
package io.swit.functions.approval
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ApprovalViewModel

public class ApprovalViewModelProvider(private val owner: ViewModelStoreOwner): Function0<ApprovalViewModel> {
    override fun invoke(): ApprovalViewModel {
        val vm: ApprovalViewModel =
                /* owner = */ owner.getViewModel(/* modelClass = */ ApprovalViewModel::class, null, null) as ApprovalViewModel
        return vm
    }
}
