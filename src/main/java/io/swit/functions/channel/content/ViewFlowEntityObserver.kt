package io.swit.functions.channel.content

import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.CommentData
import io.swit.viewmodels.ObserveCommentData

internal class ViewFlowEntityObserver(val fragment: ContentFragment) : Function1<ViewFlowEntity?, Unit?> {
    override fun invoke(entity: ViewFlowEntity?) {
        // A null entity is ignored, so the fragment keeps whatever view flow it last received.
        entity?.let {
            it.setChannel(fragment.commandLazy.channel)
            fragment.viewFlowEntity = it
            // Approval commands never observe comments even when comments are enabled; they fall
            // through to the idea branch instead.
            if (fragment.commandLazy.isCommentEnabled && fragment.commandLazy.commandKeyword != "approval") {
                fragment.commentViewModel.commentObject.value = ObserveCommentData(fragment.commandLazy.chatId, fragment.commandLazy.messageId)
            } else {
                fragment.ideaViewModel.ideaObject.value = fragment.commandLazy.messageId
            }
            // Published after the comment or idea target is set, so observers of the content
            // object see the matching message id.
            fragment.contentObjectViewModel.objMutableLiveData.value = CommentData(it, fragment.commandLazy.messageId, fragment.commandLazy.commandKeyword)

            // Approval commands do not forward the entity to the receiver's observer.
            if (fragment.commandLazy.commandKeyword != "approval") {
                fragment.receiverLazy.viewFlowObserver.value = it
            }
        }
    }
}
