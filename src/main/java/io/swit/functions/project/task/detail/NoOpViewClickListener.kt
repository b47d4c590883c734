package io.swit.functions.project.task.detail

import android.view.View
import kotlin.jvm.internal.Lambda

/**
 * Click handler for a view that does nothing.
 */
internal object NoOpViewClickListener : Lambda<Unit>(1), Function1<View, Unit> {
    /**
     * Used where a click listener is required but no action should run.
     */
    override fun invoke(v: View) {
        // no-op
    }
}
