/*
 * Reacts to a loaded view flow entity by setting its channel flag, storing it on the fragment and
 * pushing it to several view models. Null entities are ignored.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.CommentData
import io.swit.viewmodels.ObserveCommentData

internal class ViewFlowEntityObserver(val fragment: ContentFragment) : Function1<ViewFlowEntity?, Unit?> {
    override fun invoke(entity: ViewFlowEntity?) {
        entity?.let {
            it.isChannel = fragment.args.isChannel
            fragment.viewFlowEntity = it
            // Comment screens observe the comment unless they were opened from approval. Every
            // other case observes the idea by message ID.
            if (fragment.args.isComment && fragment.args.callFrom != "approval") {
                fragment.chatViewModel.commentObject.value = ObserveCommentData(fragment.args.chID, fragment.args.msgID)
            } else {
                fragment.ideaViewModel.ideaObject.value = fragment.args.msgID
            }
            fragment.commentViewModel.objMutableLiveData.value = CommentData(it, fragment.args.msgID, fragment.args.callFrom)

            // Approval screens never publish the entity to the content view model.
            if (fragment.args.callFrom != "approval") {
                fragment.contentViewModel.viewFlowObserver.value = it
            }
        }
    }
}
