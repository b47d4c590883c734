package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Builds the direct-channel share call; the room and task IDs are sent unchanged as one request
 * body.
 */
internal class ShareToDirectChannelRequest(
    private val roomID: String,
    private val taskID: String
) : Function1<BaseRepo<TaskRepo.ApiService>, b_2<SwitBaseResult>> {
    override fun invoke(api: BaseRepo<TaskRepo.ApiService>): b_2<SwitBaseResult> {
        return api.apiService.shareToDirectChannel(request = ShareTaskToDirect(roomID, taskID))
    }
}
