package io.swit.base.database.model

import network.RequestCall
import io.swit.base.abstracts.BaseRepo

/**
 * Request factory for a GET of the given url.
 */
internal class ChatRepoGetUrl1(
    private val url: String,
) : (BaseRepo<ChatRepo.ApiService>) -> RequestCall<SwitBaseResult<*>> {
    override fun invoke(requestRepo: BaseRepo<ChatRepo.ApiService>): RequestCall<SwitBaseResult<*>> {
        return requestRepo.apiService.getUrl(url)
    }
}
