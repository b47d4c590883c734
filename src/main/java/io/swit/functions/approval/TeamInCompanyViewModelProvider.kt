package io.swit.functions.approval

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.TeamInCompanyViewModel

/**
 * Lazily resolves a [TeamInCompanyViewModel] for [owner].
 */
private class TeamInCompanyViewModelProvider(
    private val owner: E_2,
) : kotlin.Function0<TeamInCompanyViewModel> {
    /**
     * Resolved only on first invoke, so the owner must be ready when the value is first read.
     */
    override fun invoke(): TeamInCompanyViewModel {
        return O_2.e(owner, TeamInCompanyViewModel::class, null, null)
    }
}
