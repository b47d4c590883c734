package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Sends the prepared multi-direct-channel body as given; no fields are added or checked here.
 */
internal class ShareToMultiDirectChannelRequest(
    private val body: TaskSharedMultiDirectChannel
) : Function1<BaseRepo<TaskRepo.ApiService>, b_2<SwitBaseResult>> {
    override fun invoke(api: BaseRepo<TaskRepo.ApiService>): b_2<SwitBaseResult> {
        return api.apiService.shareToMultiDirectChannel(request = body)
    }
}
