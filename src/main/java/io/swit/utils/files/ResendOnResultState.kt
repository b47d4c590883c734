/*
 * Result callback that ignores the ResultState and calls finishUpload with the task's uuid,
 * notiID, number of upload URIs and route path.
 */
package io.swit.utils.files

import app.attachment.SendInfo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.RoutePath

internal class ResendOnResultState(
  private val service: BackgroundSendFileMessageService,
  private val task: SendInfo,
  private val path: RoutePath
) : (ResultState<*>) -> Unit {

  override fun invoke(it: ResultState<*>) {
    service.finishUpload(task.uuid, task.notiID, task.uploadUris.size, path
        )
  }
}
