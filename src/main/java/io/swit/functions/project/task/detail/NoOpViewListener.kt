/*
 * Shared stateless view callback whose invocation does nothing.
 */
package io.swit.functions.project.task.detail

import android.view.View

private object NoOpViewListener : (View) -> Unit {
    override fun invoke(view: View) {}
}
