/*
 * Suspending form of the load check: 20 chats for a count of 20 reports true to needToLoad, 15
 * reports false.
 */
package io.swit.viewmodels

import io.swit.base.database.model.Chat
import io.swit.base.database.model.ChatLoadData

class LoadRemoteSuspendCallback(private val viewModel: ChatViewModel, private val obj: ChatLoadData) {
    suspend operator fun invoke(chats: List<Chat>, count: Int) {
        viewModel.needToLoad(obj.order, chats.size == count)
    }
}
