/*
 * Click handler that drops the fragment's pending mention query, command query and reply text, in
 * that order.
 */
package io.swit.functions.channel.chat

import android.view.View

internal class ChatActionsClickLambda(private val fragment: ChatFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.clearMentionQuery()
        fragment.clearCommandQuery()
        fragment.clearReplyText()
    }
}
