/*
 * A no-argument callback that does nothing when invoked.
 */
package io.swit.functions.workspace

internal object NoOpHandler : Function0<Unit> {
    override fun invoke() {}
}
