/*
 * Holds a private no-argument callback object whose invocation has no effect.
 */
package io.swit.viewmodels

private object RequestWorkspaceLambda : () -> Unit {
    override fun invoke() {
        // Does nothing.
    }
}
