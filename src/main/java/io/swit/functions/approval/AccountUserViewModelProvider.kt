package io.swit.functions.approval

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.AccountUserViewModel

public class AccountUserViewModelProvider(private val owner: E_2): Function0<AccountUserViewModel> {
    override fun invoke(): AccountUserViewModel {
        val vm: AccountUserViewModel =
                O_2.e(
                        /* owner = */ owner,
                        /* modelClass = */ AccountUserViewModel::class,
                        null,
                        null,
                ) as AccountUserViewModel
        return vm
    }
}
