package io.swit.functions.channel.chat

import android.view.View

private class NavigateUpClickListener(
    private val fragment: ChatFragment
) : (View) -> Unit {
    /**
     * Used as the cancel button of the join dialog, so cancelling leaves the screen.
     */
    override fun invoke(view: View) {
        fragment.navigateUp()
    }
}
