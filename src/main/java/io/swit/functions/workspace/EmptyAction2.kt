/*
 * Provides a shared no-argument callback that does nothing when invoked.
 */
package io.swit.functions.workspace

object EmptyAction2 : Function0<Unit> {

    override fun invoke() {
        // No-op.
    }

}
