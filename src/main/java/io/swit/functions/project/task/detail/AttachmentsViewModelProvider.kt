/*
 * Resolves AttachmentsViewModel from the store that the owner function returns, so the owner is
 * chosen at each invoke rather than at construction.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.AttachmentsViewModel
import app.di.getViewModel

class AttachmentsViewModelProvider(
        private val fragment: Fragment,
        private val owner: () -> ViewModelStoreOwner) : () -> io.swit.viewmodels.AttachmentsViewModel {
    override fun invoke(): io.swit.viewmodels.AttachmentsViewModel =
            owner().getViewModel(AttachmentsViewModel::class, null, null)
}
