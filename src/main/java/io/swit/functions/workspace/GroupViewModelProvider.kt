package io.swit.functions.workspace

import io.swit.viewmodels.GroupViewModel

/**
 * Resolves GroupViewModel against the given owner on each invocation.
 */
class GroupViewModelProvider(private val owner: androidx.lifecycle.E_2) : () -> GroupViewModel {
    override fun invoke(): GroupViewModel = androidx.core.view.O_2.e(owner, GroupViewModel::class, null, null)
}
