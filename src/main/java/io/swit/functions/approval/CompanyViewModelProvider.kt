package io.swit.functions.approval

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.CompanyViewModel

/**
 * Lazily resolves a [CompanyViewModel] for [owner].
 */
private class CompanyViewModelProvider(
    private val owner: E_2,
) : kotlin.Function0<CompanyViewModel> {
    /**
     * Runs on each invoke; a wrapping lazy delegate keeps the first result.
     */
    override fun invoke(): CompanyViewModel {
        return O_2.e(owner, CompanyViewModel::class, null, null)
    }
}
