/*
 * Turns off the given chat fragment's edit mode when invoked.
 */
package io.swit.functions.channel.chat

private class BackEnableCoroutine(private val fragment: ChatFragment) {
        fun invokeSuspend() {
            fragment.toggleEditMode(false)
        }
    }
