package io.swit.utils.files

import app.attachment.SendInfo
import io.swit.base.database.model.RoutePath

internal class UpdateTaskAssetLambda(
  private val service: BackgroundSendFileMessageService,
  private val task: SendInfo,
  private val path: RoutePath
) : (Map<*, *>) -> Unit {

  /**
   * Only the map's keys (the uploaded asset IDs) are sent, and fileName is always empty. Success
   * finishes the upload; an error cancels it by bundle.
   */
  override fun invoke(taskMap: Map<*, *>) {
    service.fileUploadViewModel
        .updateTaskAsset(
            uuid = task.uuid,
            routePath = path,
            wsDomain = task.wsDomain,
            prjID = task.projectID,
            fileName = "",
            assetIDs = taskMap.keys.map { it.toString() },
            taskID = task.parentID,
            callBack = ResendOnFailure(
                service, task, path
            ),
            errCallBack =
            NotifyPathCallback(
                service, task, path
            )
        )
  }
}
