/*
 * Handles a failed single-file upload. It first marks the message or comment uuid as failed on the
 * view model, then binds the cancel service with the notification id and route path.
 */
package io.swit.viewmodels

import io.swit.base.database.model.RoutePath
import io.swit.utils.files.BackgroundSendFileMessageService

internal class SingleFileUrlFailureCallback(
    private val model: FileUploadViewModel,
    private val isComment: Boolean,
    private val uuid: String,
    private val notiID: Int,
    private val path: RoutePath?
) : () -> Unit {
    override fun invoke() {
        model.assetUploadFail(isComment, uuid)
        //send failed state
        BackgroundSendFileMessageService.bindCancelService(notiID, uuid, path)

    }
}
