package io.swit.viewmodels

import io.swit.base.database.model.Chat
import io.swit.base.database.model.ChatLoadData

class LoadRemoteSuspendCallback(private val viewModel: ChatViewModel, private val obj: ChatLoadData) {
    /**
     * Suspend twin of LoadRemoteCallback with the same full-page check.
     */
    suspend operator fun invoke(p1: List<Chat>, p2: Int) {
        viewModel.needToLoad(obj.order, p1.size == p2)
    }
}
