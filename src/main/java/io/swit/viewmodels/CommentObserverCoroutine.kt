/*
 * Supplies a LiveData scope with paged comments for one message. Channels fetch the parent chat by
 * message ID, while other rooms request it remotely. In both cases the local comment source is
 * then emitted as paged LiveData.
 */
package io.swit.viewmodels
import androidx.paging.PagedList
import androidx.paging.toLiveData

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.RoomChat

class CommentObserverCoroutine(private val viewModel: ChatViewModel, private val data: ObserveCommentData) {
    suspend operator fun invoke(scope: LiveDataScope<PagedList<UserChat>>) {
        if (viewModel.isChannel) {
            viewModel.chatRepo.getChat(data.msgID)
        } else {
            // The result goes to a no-op callback, so comments reach the view only through the
            // local source below.
            viewModel.chatRepo.requestRemoteChat_room(data.chID, data.msgID,
                { CommentObserverCallback(it as ResultState<RoomChat>) })
        }
        val dataSource = viewModel.chatRepo.getLocalCommentContents(data.msgID)
        // The local comment source is wrapped as paged LiveData, passing 1 to toLiveData.
        val mappedData: LiveData<PagedList<UserChat>> = dataSource.toLiveData(1)
        scope.emitSource(mappedData)
    }
}
