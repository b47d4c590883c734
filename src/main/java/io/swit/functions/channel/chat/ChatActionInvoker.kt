/*
 * Adapts an action callback into one BuilderUtil.action call, forwarding the fragment's context,
 * the stored request context and the current values of two shared string holders.
 */
package io.swit.functions.channel.chat

import io.swit.base.customviews.builder.util.BuilderUtil
import io.swit.base.database.model.ActionCallback
import io.swit.base.database.model.UserActionReqContext
import kotlin.jvm.internal.Ref

internal class ChatActionInvoker(
    private val fragment: ChatFragment,
    private val reqContext: UserActionReqContext,
    private val firstRef: Ref.ObjectRef<String>,
    private val secondRef: Ref.ObjectRef<String>
) : (ActionCallback) -> Unit {

    override fun invoke(callback: ActionCallback) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must run while the fragment is attached.
        val context = fragment.requireContext()
        // The refs' element fields are read at invoke time, so writes made after construction are
        // seen.
        BuilderUtil.action(
            context,
            reqContext,
            callback,
            firstRef.element,
            secondRef.element
        )
    }
}
