package io.swit.functions.approval

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.CompanyViewModel

public class CompanyViewModelProvider(private val owner: E_2): Function0<CompanyViewModel> {
    override fun invoke(): CompanyViewModel {
        val vm: CompanyViewModel =
            O_2.e(
                /* owner = */ owner,
                /* modelClass = */ CompanyViewModel::class,
                null,
                null,
            ) as CompanyViewModel
        return vm
    }
}
