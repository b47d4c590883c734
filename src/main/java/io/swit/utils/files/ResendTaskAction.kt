/*
 * No-argument action that finishes the task's upload on the service with its uuid, notiID, upload
 * URI count and path.
 */
package io.swit.utils.files

import app.attachment.SendInfo
import io.swit.base.database.model.RoutePath

internal class ResendTaskAction(
  private val service: BackgroundSendFileMessageService,
  private val task: SendInfo,
  private val path: RoutePath
) : () -> Unit {

  override fun invoke() {
    service.finishUpload(task.uuid, task.notiID, task.uploadUris.size, path
        )
  }
}
