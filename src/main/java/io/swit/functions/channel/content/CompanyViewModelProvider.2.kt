package io.swit.functions.channel.content

import androidx.core.view.O_2
import io.swit.viewmodels.CompanyViewModel

/**
 * Returns the CompanyViewModel for the given owner through O_2.e.
 */
class CompanyViewModelProvider(
    private val owner: androidx.lifecycle.E_2,
) : () -> CompanyViewModel {
    override fun invoke(): CompanyViewModel = O_2.e(owner, CompanyViewModel::class, null, null)
}
