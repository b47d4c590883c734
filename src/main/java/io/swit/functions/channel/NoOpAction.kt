/*
 * Empty callback, passed where a completion action is required but unused.
 */
package io.swit.functions.channel

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
