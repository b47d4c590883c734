package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.AttachmentsViewModel
import app.util.CompatUtils.getSharedViewModel

/**
 * Returns the AttachmentsViewModel shared through the store supplied by owner.
 */
class AttachmentsViewModelProvider(
        private val fragment: Fragment,
        private val owner: () -> ViewModelStoreOwner) : () -> io.swit.viewmodels.AttachmentsViewModel {
    override fun invoke(): io.swit.viewmodels.AttachmentsViewModel =
            getSharedViewModel(fragment, AttachmentsViewModel::class, null, owner, null)
}
