/*
 * Click handler that ignores the view and does nothing.
 */
package io.swit.functions.project.task.duetime

import android.view.View

internal object EmptyViewAction : (View) -> Unit {
    override fun invoke(view: View) {}
}
