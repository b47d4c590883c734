package io.swit.functions.project.task.detail

import kotlin.jvm.internal.Lambda

/**
 * Zero-arity no-op callback.
 */
internal object EmptyUnitAction : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Passed where a callback is required but nothing should happen afterwards.
     */
    override fun invoke() {
        // intentional no-op
    }
}
