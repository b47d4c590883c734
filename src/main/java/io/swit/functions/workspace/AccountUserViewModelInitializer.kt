/*
 * Lazily supplies an AccountUserViewModel: invoking it casts the owner to ViewModelStoreOwner,
 * which throws for any other owner, and fetches the model through getViewModel.
 */
package io.swit.functions.workspace

import androidx.lifecycle.LifecycleOwner
import io.swit.viewmodels.AccountUserViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModel

class AccountUserViewModelInitializer(val owner: LifecycleOwner) : () -> AccountUserViewModel {

    override fun invoke(): AccountUserViewModel =
        (owner as ViewModelStoreOwner).getViewModel(AccountUserViewModel::class)

}
