/*
 * Passes a CheckUploadFile result straight to the wrapped callback without changing it.
 */
package io.swit.utils.files

import io.swit.base.database.model.CheckUploadFile

class CheckUploadFileCallback(
    private val callback: (CheckUploadFile) -> Unit
) : (CheckUploadFile) -> Unit {

    override fun invoke(result: CheckUploadFile) {
        callback(result)
    }
}
