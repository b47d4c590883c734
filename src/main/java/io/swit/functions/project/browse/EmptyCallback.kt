/*
 * A shared no-argument callback that does nothing when invoked.
 */
package io.swit.functions.project.browse

internal object EmptyCallback : Function0<Unit> {
    override fun invoke() {}
}
