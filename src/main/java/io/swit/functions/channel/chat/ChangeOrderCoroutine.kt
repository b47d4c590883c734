/*
 * Holds an invokeSuspend with an empty body, so calling it changes nothing.
 */
package io.swit.functions.channel.chat

private class ChangeOrderCoroutine {
    fun invokeSuspend() {
    }
}
