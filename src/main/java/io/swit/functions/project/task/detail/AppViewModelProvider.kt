package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.AppViewModel

/**
 * Resolves the AppViewModel for the given owner through O_2.e.
 */
class AppViewModelProvider(
    private val owner: E_2
) : () -> io.swit.viewmodels.AppViewModel {
    override fun invoke(): io.swit.viewmodels.AppViewModel =
        O_2.e(owner, AppViewModel::class, null, null)
}
