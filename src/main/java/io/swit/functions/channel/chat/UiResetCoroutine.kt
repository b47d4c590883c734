/*
 * Turns edit mode off, calling toggleEditMode(false) before the editMode flag is cleared.
 */
package io.swit.functions.channel.chat

internal class UiResetCoroutine(private val fragment: ChatFragment) {
    /**
     * Leaves edit mode.
     */
    operator fun invoke() {
        fragment.toggleEditMode(false)
        fragment.editMode = false
    }
}
