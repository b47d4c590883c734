/*
 * Supplies an AccountUserViewModel on demand by asking the given owner for it through the app.di
 * getViewModel extension, with both remaining arguments null, and casting the result.
 */
package io.swit.functions.approval
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModel
import io.swit.viewmodels.AccountUserViewModel

public class AccountUserViewModelProvider(private val owner: ViewModelStoreOwner): Function0<AccountUserViewModel> {
    override fun invoke(): AccountUserViewModel {
        val vm: AccountUserViewModel =
                /* owner = */ owner.getViewModel(/* modelClass = */ AccountUserViewModel::class, null, null) as AccountUserViewModel
        return vm
    }
}
