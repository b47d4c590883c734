/*
 * Wraps a no-argument action as a click callback that ignores the view.
 */
package io.swit.functions.channel.chat

import android.view.View

private class ViewClickAction(private val action: () -> Unit) : (View) -> Unit {
        override fun invoke(it: View) {
            action()
        }
    }
