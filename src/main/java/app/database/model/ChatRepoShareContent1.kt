package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Shares channel content into a DM; the reply is a Chat.
 */
internal fun ChatRepo.shareContentChatAction(body: ContentShareBody): BaseRepo<ChatRepo.ApiService>.() -> b_2<SwitBaseResult<Chat>> = { apiService.shareChToDmContent(body) }
