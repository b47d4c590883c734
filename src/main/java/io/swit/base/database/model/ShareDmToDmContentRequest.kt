package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import network.ApiCall

/**
 * Request object for sharing DM content; invoking it issues the call with the held body.
 */
class ShareDmToDmContentRequest(private val body: ContentDmToDmShareBody) :
    (BaseRepo<ChatRepo.ApiService>) -> ApiCall<SwitBaseResult<Chat>> {
    override fun invoke(requestAsync: BaseRepo<ChatRepo.ApiService>): ApiCall<SwitBaseResult<Chat>> =
        requestAsync.apiService.shareDmToDmContent(body)
}
