/*
 * A shared view callback that ignores the given view and does nothing.
 */
package io.swit.functions.project.task.detail

import android.view.View

internal object NoOpViewClick2 : (View) -> Unit {
    override fun invoke(view: View) {}
}
