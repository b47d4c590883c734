/*
 * Ignores its argument and finishes the task's upload on the service, passing uuid, notiID, the
 * URI count and path.
 */
package io.swit.utils.files

import app.attachment.SendInfo
import io.swit.base.database.model.RoutePath

internal class ResendOnFailure(
  private val service: BackgroundSendFileMessageService,
  private val task: SendInfo,
  private val path: RoutePath
) : (Any?) -> Unit {

  override fun invoke(it: Any?) {
    service.finishUpload(task.uuid, task.notiID, task.uploadUris.size, path
        )
  }
}
