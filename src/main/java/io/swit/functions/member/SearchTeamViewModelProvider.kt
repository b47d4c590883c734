package io.swit.functions.member

import androidx.core.view.O_2
import androidx.lifecycle.LifecycleOwner
import io.swit.viewmodels.TeamInCompanyViewModel

/**
 * View model scoped to the given lifecycle owner, not shared with a parent activity.
 */
class SearchTeamViewModelProvider(private val owner: LifecycleOwner) : () -> TeamInCompanyViewModel {
    override fun invoke(): TeamInCompanyViewModel {
        return O_2.e(owner, TeamInCompanyViewModel::class, null, null)
    }
}
