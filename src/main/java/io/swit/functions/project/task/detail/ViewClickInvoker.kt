package io.swit.functions.project.task.detail

import android.view.View
import kotlin.jvm.internal.Lambda

/**
 * Click handler for a view that runs the given action.
 */
internal class ViewClickInvoker(
    private val action: () -> Unit
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(v: View) {
        // The view argument is ignored; the action runs on every click.
        action()
    }
}
