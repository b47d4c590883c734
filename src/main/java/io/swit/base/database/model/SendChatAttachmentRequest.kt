/*
 * Builds the call that posts the given attachment body through sendMsgAttachment, using the API
 * service of the repo passed at invoke time.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class SendChatAttachmentRequest(
    private val chatAttachmentBody: ChatAttachmentBody
) : (BaseRepo<ChatRepo.ApiService>) -> Call<SwitBaseResult<ChatAttachmentBody>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<ChatAttachmentBody>> {
        return repo.apiService.sendMsgAttachment(chatAttachmentBody)
    }
}
