/*
 * Click listener that ignores the clicked view and navigates the IdeasFragment up.
 */
package io.swit.functions.channel.content

import android.view.View

internal class NavigateUpListener(
    private val fragment: IdeasFragment,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.navigateUp()
    }
}
