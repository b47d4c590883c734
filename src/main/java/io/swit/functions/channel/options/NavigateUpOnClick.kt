/*
 * Click handler that navigates the convert-to-task fragment up, closing the screen.
 */
package io.swit.functions.channel.options

import android.view.View

internal class NavigateUpOnClick(private val fragment: ConvertToTaskFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.navigateUp()
    }
}
