package io.swit.functions.workspace

import io.swit.viewmodels.TeamInCompanyViewModel

/**
 * Resolves TeamInCompanyViewModel against the given owner; both trailing arguments are null.
 */
class TeamInCompanyViewModelProvider(private val owner: androidx.lifecycle.E_2) : () -> TeamInCompanyViewModel {
    override fun invoke(): TeamInCompanyViewModel {
        return androidx.core.view.O_2.e(owner, TeamInCompanyViewModel::class, null, null)
    }
}
