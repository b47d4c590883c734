/*
 * Click handler that ignores the clicked view and navigates the fragment up.
 */
package io.swit.functions.channel.chat

import android.view.View

internal class NavigateUpClickListener(
    private val fragment: ChatFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.navigateUp()
    }
}
