/*
 * A no-argument action whose invoke does nothing when it is called.
 */
package io.swit.functions.channel.chat

internal object NoOpAction : () -> Unit {
override fun invoke() {
    }
}
