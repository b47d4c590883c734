/*
 * Adapts a no-argument callback into a view click listener that ignores the view.
 */
package io.swit.functions.channel.content

import android.view.View

internal class ViewClickAdapter(private val onClick: () -> Unit) : Function1<View, Unit?> {
    override fun invoke(view: View) {
        onClick()
    }
}
