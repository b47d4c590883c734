package io.swit.utils.files

import app.attachment.SendInfo
import io.swit.base.database.model.RoutePath

internal class UpdateTaskAssetLambda(
  private val service: BackgroundSendFileMessageService,
  private val task: SendInfo,
  private val path: RoutePath
) : (Map<*, *>) -> Unit {

  /**
   * Only the map's keys are sent as the uris, and threadKey is always empty. A failure finishes
   * the upload, and completion cancels it by bundle.
   */
  override fun invoke(taskMap: Map<*, *>) {
    BackgroundSendFileMessageService.fileUploadViewModelOf(
          service
        )
        .updateTaskAsset(
            taskUUID = task.uuid,
            path = path,
            wsDomain = task.wsDomain,
            projectID = task.projectID,
            threadKey = "",
            uris = taskMap.keys.toList(),
            parentID = task.parentID,
            _onFail = ResendOnFailure(
                service, task, path
            ),
            onFinish =
            NotifyPathCallback(
                service, task, path
            )
        )
  }
}
