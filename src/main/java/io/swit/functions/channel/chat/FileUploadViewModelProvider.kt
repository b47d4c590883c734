/*
 * Resolves FileUploadViewModel on each call from whatever owner ownerProducer returns, such as
 * ActivityGetter's host activity, so the view model is scoped to that owner.
 */
package io.swit.functions.channel.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModel
import io.swit.viewmodels.FileUploadViewModel

class FileUploadViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> FileUploadViewModel {
    override fun invoke(): FileUploadViewModel {
        return ownerProducer().getViewModel(FileUploadViewModel::class)
    }
}
