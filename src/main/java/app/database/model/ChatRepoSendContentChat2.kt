package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Returns a request builder to run against the repo's API service, it doesn't send on its own.
 */
internal fun ChatRepo.sendContentChatAction(contentBody: ContentBody): BaseRepo<ChatRepo.ApiService>.() -> b_2<SwitBaseResult<CreatedContentsResult>> = { apiService.createContent(contentBody) }
