package io.swit.functions.channel.chat

/**
 * A () -> Unit whose invoke does nothing.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
