package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.AttachmentsViewModel

/**
 * Supplies the AttachmentsViewModel for the owner given at construction, resolved on each invoke.
 */
class AttachmentsViewModelLazy(private val owner: E_2) : Function0<AttachmentsViewModel> {
    override fun invoke(): AttachmentsViewModel = O_2.e(owner, AttachmentsViewModel::class, null, null)
}
