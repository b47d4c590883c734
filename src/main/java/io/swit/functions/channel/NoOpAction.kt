package io.swit.functions.channel

/**
 * Success handler for calls whose result needs no follow-up.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
