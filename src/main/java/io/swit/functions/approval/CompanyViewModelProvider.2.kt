/*
 * Supplies a CompanyViewModel on demand by asking the given owner for it through Koin's
 * getViewModel extension, with both remaining arguments null, then casting the result.
 */
package io.swit.functions.approval
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.CompanyViewModel

public class CompanyViewModelProvider(private val owner: ViewModelStoreOwner): Function0<CompanyViewModel> {
    override fun invoke(): CompanyViewModel {
        val vm: CompanyViewModel =
            /* owner = */ owner.getViewModel(/* modelClass = */ CompanyViewModel::class, null, null) as CompanyViewModel
        return vm
    }
}
