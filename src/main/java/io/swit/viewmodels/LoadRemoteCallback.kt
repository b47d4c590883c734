/*
 * Tells the view model whether more chats may exist for the load order: 20 chats for a count of 20
 * gives true, 15 gives false.
 */
package io.swit.viewmodels

import io.swit.base.database.model.Chat
import io.swit.base.database.model.ChatLoadData

class LoadRemoteCallback(private val viewModel: ChatViewModel, private val obj: ChatLoadData): (List<Chat>, Int) -> Unit {
    override fun invoke(p1: List<Chat>, p2: Int) {
        viewModel.needToLoad(obj.order, p1.size == p2)
    }
}
