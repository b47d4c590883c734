/*
 * Turns a no-argument action into a View click callback that ignores the view.
 */
package io.swit.functions.approval

import android.view.View

internal class ViewClickAdapter(
    private val onClick: () -> Unit,
) : (View) -> Unit {

    override fun invoke(view: View) {
        onClick.invoke()
    }
}
