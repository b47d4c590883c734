/*
 * Click handler that sends the chat fragment up its navigation stack and ignores the clicked view.
 */
package io.swit.functions.channel.chat

import android.view.View

internal class ChatBackClick(private val fragment: ChatFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.navigateUp()
    }
}
