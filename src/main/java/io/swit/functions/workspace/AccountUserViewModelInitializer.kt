package io.swit.functions.workspace

import androidx.lifecycle.LifecycleOwner
import io.swit.viewmodels.AccountUserViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Gives a deferred factory that fetches the AccountUserViewModel scoped to the owner from Koin
 * when invoked.
 */
class AccountUserViewModelInitializer(val owner: LifecycleOwner) : () -> AccountUserViewModel {

    override fun invoke(): AccountUserViewModel =
        owner.getViewModel(AccountUserViewModel::class)

}
