package io.swit.functions.channel.content

import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.CommentData
import io.swit.viewmodels.ObserveCommentData

internal class ViewFlowEntityObserver(val fragment: ContentFragment) : Function1<ViewFlowEntity?, Unit?> {
    override fun invoke(entity: ViewFlowEntity?) {
        // A null entity is ignored, so the fragment keeps whatever view flow it last received.
        entity?.let {
            it.setChannel(fragment.args.channel)
            fragment.viewFlowEntity = it
            // Approval commands never observe comments even when comments are enabled; they fall
            // through to the idea branch instead.
            if (fragment.args.isCommentEnabled && fragment.args.commandKeyword != "approval") {
                fragment.commentViewModel.commentObject.value = ObserveCommentData(fragment.args.chatId, fragment.args.messageId)
            } else {
                fragment.ideaViewModel.ideaObject.value = fragment.args.messageId
            }
            // Published after the comment or idea target is set, so observers of the content
            // object see the matching message id.
            fragment.contentObjectViewModel.objMutableLiveData.value = CommentData(it, fragment.args.messageId, fragment.args.commandKeyword)

            // Approval commands do not forward the entity to the receiver's observer.
            if (fragment.args.commandKeyword != "approval") {
                fragment.receiverLazy.viewFlowObserver.value = it
            }
        }
    }
}
