package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.CompanyViewModel

/**
 * Each invoke resolves the CompanyViewModel through O_2.e for this owner, with both trailing
 * arguments passed as null.
 */
class CompanyViewModelLazy(private val owner: E_2) : Function0<CompanyViewModel> {
    override fun invoke(): CompanyViewModel = O_2.e(owner, CompanyViewModel::class, null, null)
}
