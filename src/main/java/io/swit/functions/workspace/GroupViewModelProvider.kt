/*
 * Function object that fetches a GroupViewModel from the given ViewModelStoreOwner through
 * app.di.getViewModel.
 */
package io.swit.functions.workspace

import app.di.getViewModel
import io.swit.viewmodels.GroupViewModel

class GroupViewModelProvider(private val owner: androidx.lifecycle.ViewModelStoreOwner) : () -> GroupViewModel {
    override fun invoke(): GroupViewModel = owner.getViewModel(GroupViewModel::class, null, null)
}
