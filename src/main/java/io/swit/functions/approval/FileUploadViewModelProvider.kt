/*
 * Supplies a FileUploadViewModel on demand by asking the given owner through the app.di
 * getViewModel extension, with both remaining arguments null, and casting the result.
 */
package io.swit.functions.approval
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModel
import io.swit.viewmodels.FileUploadViewModel

public class FileUploadViewModelProvider(private val owner: ViewModelStoreOwner): Function0<FileUploadViewModel> {
    override fun invoke(): FileUploadViewModel {
        val vm: FileUploadViewModel =
                /* owner = */ owner.getViewModel(/* modelClass = */ FileUploadViewModel::class, null, null) as FileUploadViewModel
        return vm
    }
}
