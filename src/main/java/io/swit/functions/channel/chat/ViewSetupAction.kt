/*
 * When invoked, clears the fragment's draft, last-typed, mention, command and reply text, in that
 * order.
 */
package io.swit.functions.channel.chat

import android.view.View

class ViewSetupAction(private val fragment: ChatFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.clearDraftText()
        fragment.clearLastTyped()
        fragment.clearMentionQuery()
        fragment.clearCommandQuery()
        fragment.clearReplyText()
    }
}
