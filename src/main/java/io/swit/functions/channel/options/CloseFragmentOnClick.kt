/*
 * Click handler that closes the convert-to-task screen by navigating the fragment up.
 */
package io.swit.functions.channel.options

import android.view.View

internal class CloseFragmentOnClick(private val fragment: ConvertToTaskFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.navigateUp()
    }
}
