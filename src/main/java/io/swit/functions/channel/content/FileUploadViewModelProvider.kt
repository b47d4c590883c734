/*
 * Asks the store owner for a FileUploadViewModel on every invocation, with null given for both
 * extra getViewModel arguments.
 */
package io.swit.functions.channel.content

import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.FileUploadViewModel

class FileUploadViewModelProvider(private val owner: ViewModelStoreOwner) : () -> FileUploadViewModel {
    override fun invoke(): FileUploadViewModel {
        return owner.getViewModel(FileUploadViewModel::class, null, null)
    }
}
