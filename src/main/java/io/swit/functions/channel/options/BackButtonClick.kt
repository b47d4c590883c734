/*
 * Closes the convert-to-task screen by navigating up when a view is clicked.
 */
package io.swit.functions.channel.options

import android.view.View

internal class BackButtonClick(private val fragment: ConvertToTaskFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.navigateUp()
    }
}
