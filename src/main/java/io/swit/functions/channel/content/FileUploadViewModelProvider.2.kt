/*
 * Supplies a FileUploadViewModel looked up from the owner given at construction.
 */
package io.swit.functions.channel.content
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.FileUploadViewModel

/**
 * Returns the FileUploadViewModel for the given owner through getViewModel.
 */
class FileUploadViewModelProvider(
    private val owner: androidx.lifecycle.ViewModelStoreOwner,
) : () -> FileUploadViewModel {
    /**
     * No instance is kept here, so each invoke repeats the lookup against the owner.
     */
    override fun invoke(): FileUploadViewModel = owner.getViewModel(FileUploadViewModel::class, null, null)
}
