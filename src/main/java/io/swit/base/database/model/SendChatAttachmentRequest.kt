package io.swit.base.database.model

import I8.b_2

import io.swit.base.abstracts.BaseRepo

/**
 * Sends the given attachment body as is and expects the same body type back.
 */
class SendChatAttachmentRequest(
    private val chatAttachmentBody: ChatAttachmentBody
) : (BaseRepo<ChatRepo.ApiService>) -> b_2<SwitBaseResult<ChatAttachmentBody>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): b_2<SwitBaseResult<ChatAttachmentBody>> {
        return repo.apiService.sendMsgAttachment(chatAttachmentBody)
    }
}
