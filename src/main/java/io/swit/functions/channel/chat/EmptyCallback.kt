/*
 * A no-argument callback whose invoke does nothing, passed where one is required.
 */
package io.swit.functions.channel.chat

internal object EmptyCallback : () -> Unit {
override fun invoke() {
    }
}
