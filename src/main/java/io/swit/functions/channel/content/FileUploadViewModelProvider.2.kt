package io.swit.functions.channel.content

import androidx.core.view.O_2
import io.swit.viewmodels.FileUploadViewModel

/**
 * Returns the FileUploadViewModel for the given owner through O_2.e.
 */
class FileUploadViewModelProvider(
    private val owner: androidx.lifecycle.E_2,
) : () -> FileUploadViewModel {
    override fun invoke(): FileUploadViewModel = O_2.e(owner, FileUploadViewModel::class, null, null)
}
