/*
 * A no-argument action whose invoke has no effect.
 */
package io.swit.functions.workspace

internal object NoOpAction2 : Function0<Unit> {
    override fun invoke() {}
}
