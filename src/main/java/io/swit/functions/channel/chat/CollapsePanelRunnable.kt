/*
 * Resets the chat composer after a send. It collapses the editor's sliding panel if it is open and
 * records that state in richEditor, then clears attachments and refreshes the composer and input
 * state.
 */
package io.swit.functions.channel.chat

import bottomsheet.SheetState
import io.swit.R
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout

class CollapsePanelRunnable(private val fragment: ChatFragment) : Runnable {

    override fun run() {
        // The panel state and richEditor are written only when the panel is not already collapsed.
        if (fragment.container.findViewById<EditorSlidingUpPanelLayout>(R.id.sliding_layout).panelState != SheetState.COLLAPSED) {
            fragment.container.findViewById<EditorSlidingUpPanelLayout>(R.id.sliding_layout).panelState = SheetState.COLLAPSED
            fragment.richEditor = SheetState.COLLAPSED
        }
        fragment.attachments.clear()
        fragment.resetComposer()
        fragment.updateInputState()
    }
}
