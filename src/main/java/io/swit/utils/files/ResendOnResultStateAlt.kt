/*
 * Whatever ResultState arrives, this callback finishes the task's upload on the service with its
 * uuid, notiID, count of upload URIs and route path.
 */
package io.swit.utils.files

import app.attachment.SendInfo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.RoutePath

internal class ResendOnResultStateAlt(
  private val service: BackgroundSendFileMessageService,
  private val task: SendInfo,
  private val path: RoutePath
) : (ResultState<*>) -> Unit {

  override fun invoke(it: ResultState<*>) {
    service.finishUpload(task.uuid, task.notiID, task.uploadUris.size, path
        )
  }
}
