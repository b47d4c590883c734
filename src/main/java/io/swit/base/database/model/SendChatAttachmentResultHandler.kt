/*
 * Checks that the attachment response carries a body and data, then returns; no callback or
 * storage is involved.
 */
package io.swit.base.database.model

import retrofit2.Response

class SendChatAttachmentResultHandler : suspend (Response<SwitBaseResult<ChatAttachmentBody>>) -> Unit {
    override suspend fun invoke(event: Response<SwitBaseResult<ChatAttachmentBody>>) {
        val result = event.body()
        result ?: return
        result.data ?: return
    }
}
