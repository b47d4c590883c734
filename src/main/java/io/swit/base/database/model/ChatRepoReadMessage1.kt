package io.swit.base.database.model

import network.RequestCall
import io.swit.base.abstracts.BaseRepo

/**
 * Request factory that marks msgId in chId as read.
 */
internal class ChatRepoReadMessage1(
    private val chId: String,
    private val msgId: String,
) : (BaseRepo<ChatRepo.ApiService>) -> RequestCall<SwitBaseResult<*>> {
    override fun invoke(requestRepo: BaseRepo<ChatRepo.ApiService>): RequestCall<SwitBaseResult<*>> {
        return requestRepo.apiService.readMessage(chId, msgId)
    }
}
