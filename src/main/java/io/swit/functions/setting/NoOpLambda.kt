/*
 * A shared, stateless no-argument function object whose invocation has no effect.
 */
package io.swit.functions.setting

// Does nothing.
internal object NoOpLambda : () -> Unit {
    override fun invoke() {
        return
    }
}
