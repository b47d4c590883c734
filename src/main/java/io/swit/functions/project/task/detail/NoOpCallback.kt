package io.swit.functions.project.task.detail

import kotlin.jvm.functions.Function0

/**
 * Callback that does nothing.
 */
internal object NoOpCallback : Function0<Unit> {
    override fun invoke() {}
}
