/*
 * Resolves an AttachmentsViewModel from the given owner on every invoke, passing null for both
 * trailing getViewModel arguments and caching nothing.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.AttachmentsViewModel

class AttachmentsViewModelLazy(private val owner: ViewModelStoreOwner) : Function0<AttachmentsViewModel> {
    override fun invoke(): AttachmentsViewModel = owner.getViewModel(AttachmentsViewModel::class, null, null)
}
