package io.swit.functions.approval

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.FileUploadViewModel

public class FileUploadViewModelProvider(private val owner: E_2): Function0<FileUploadViewModel> {
    override fun invoke(): FileUploadViewModel {
        val vm: FileUploadViewModel =
                O_2.e(
                        /* owner = */ owner,
                        /* modelClass = */ FileUploadViewModel::class,
                        null,
                        null,
                ) as FileUploadViewModel
        return vm
    }
}
