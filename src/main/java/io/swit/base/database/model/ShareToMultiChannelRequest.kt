package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Sends the prepared multi-channel body as given, with no checks or changes here.
 */
internal class ShareToMultiChannelRequest(
    private val body: TaskSharedMultiChannel
) : Function1<BaseRepo<TaskRepo.ApiService>, b_2<SwitBaseResult>> {
    override fun invoke(api: BaseRepo<TaskRepo.ApiService>): b_2<SwitBaseResult> {
        return api.apiService.shareToMultiChannel(request = body)
    }
}
