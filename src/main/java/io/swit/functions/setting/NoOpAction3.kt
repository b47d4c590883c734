/*
 * Singleton no-argument callback whose invocation does nothing.
 */
package io.swit.functions.setting

internal object NoOpAction3 : () -> Unit {

    override fun invoke() = Unit
}
