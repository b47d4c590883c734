package io.swit.viewmodels

import io.swit.base.database.model.UserChat
import org.json.JSONObject

class InviteMentionCoroutine(private val inviteConfirm: Boolean, private val chat: UserChat, private val viewModel: ChatViewModel) {
    operator fun invoke() {
        // inviteConfirm picks the "api1" url, otherwise "api2"; a missing key makes optJSONObject return
        // null and nothing is requested.
        val url = (if (inviteConfirm) JSONObject(chat.notiJson.notiData).optJSONObject("api1")?.optString("url") else JSONObject(chat.notiJson.notiData).optJSONObject("api2")?.optString("url")) ?: return
        viewModel.chatRepo.getUrl(url)
    }
}
