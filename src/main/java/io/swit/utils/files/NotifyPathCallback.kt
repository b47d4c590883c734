/*
 * Error callback that ignores its arguments and cancels the upload through the service, using a
 * bundle of the task's notiID and uuid plus the route path serialized to JSON.
 */
package io.swit.utils.files

import androidx.core.os.bundleOf
import app.attachment.SendInfo
import app.database.converter.TypeTokens
import io.swit.base.database.model.RoutePath

internal class NotifyPathCallback(
  private val service: BackgroundSendFileMessageService,
  private val task: SendInfo,
  private val path: RoutePath
) : (Int, String?) -> Unit {

  override fun invoke(
    notiID: Int, content: String?
  ) {
    val bundle = bundleOf(
        Pair("notiID", task.notiID),
        Pair("uuID", task.uuid),
        Pair(
          "path",
          TypeTokens.baseRepo.toJson(path)
        )
    )
    service.cancelUpload(bundle)
  }
}
