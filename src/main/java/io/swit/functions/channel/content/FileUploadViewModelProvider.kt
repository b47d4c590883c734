package io.swit.functions.channel.content

import androidx.core.view.ViewModelResolver
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.FileUploadViewModel

class FileUploadViewModelProvider(private val owner: ViewModelStoreOwner) : () -> FileUploadViewModel {
    override fun invoke(): FileUploadViewModel {
        // Resolves through the owner's store, so callers with the same owner share one instance.
        return ViewModelResolver.getViewModel(owner, FileUploadViewModel::class, null, null)
    }
}
