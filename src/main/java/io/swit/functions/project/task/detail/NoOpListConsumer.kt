/*
 * Stateless callback that accepts any list and does nothing with it.
 */
package io.swit.functions.project.task.detail

import kotlin.jvm.internal.Lambda

object NoOpListConsumer : Lambda<Unit>(1),
    Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
    }
}
