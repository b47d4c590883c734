package io.swit.base.database.model

import network.RequestCall
import io.swit.base.abstracts.BaseRepo

/**
 * Request factory that sends the share body to messageCreateShare.
 */
internal class ChatRepoMessageCreateShare1(
    private val body: MessageCreateShareBody,
) : (BaseRepo<ChatRepo.ApiService>) -> RequestCall<SwitBaseResult<Unit>> {
    override fun invoke(requestRepo: BaseRepo<ChatRepo.ApiService>): RequestCall<SwitBaseResult<Unit>> {
        return requestRepo.apiService.messageCreateShare(body)
    }
}
