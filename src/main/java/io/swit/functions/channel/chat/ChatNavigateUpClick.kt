/*
 * Click handler that navigates the chat fragment up and ignores the clicked view.
 */
package io.swit.functions.channel.chat

import android.view.View

internal class ChatNavigateUpClick(private val fragment: ChatFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.navigateUp()
    }
}
