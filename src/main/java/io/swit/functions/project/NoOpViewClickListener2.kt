/*
 * A click listener that ignores every click, for views that need some handler.
 */
package io.swit.functions.project

import android.view.View

// No-op click listener
internal object NoOpViewClickListener2 : Function1<View, Unit> {
    override fun invoke(view: View) { }
}
