package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.CompanyViewModel

/**
 * Resolves the CompanyViewModel for the given owner through O_2.e.
 */
class CompanyViewModelProvider(private val owner: E_2) : () -> io.swit.viewmodels.CompanyViewModel {
    override fun invoke(): io.swit.viewmodels.CompanyViewModel = O_2.e(owner, CompanyViewModel::class, null, null)
}
