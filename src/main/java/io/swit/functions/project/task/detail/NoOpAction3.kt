/*
 * Stateless singleton for places that need a callback taking no arguments.
 */
package io.swit.functions.project.task.detail

import kotlin.jvm.internal.Lambda

/**
 * Zero-arity no-op callback.
 */
internal object NoOpAction3 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
