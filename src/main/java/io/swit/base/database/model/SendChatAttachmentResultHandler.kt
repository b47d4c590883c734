package io.swit.base.database.model

import I8.E_2

/**
 * Only unwraps the result; nothing is stored and no callback is made.
 */
class SendChatAttachmentResultHandler : suspend (E_2<SwitBaseResult<ChatAttachmentBody>>) -> Unit {
    override suspend fun invoke(event: E_2<SwitBaseResult<ChatAttachmentBody>>) {
        val result = event.a()
        result ?: return
        result.data ?: return
    }
}
