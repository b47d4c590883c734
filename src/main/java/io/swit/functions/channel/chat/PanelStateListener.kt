/*
 * Reacts to state changes of the editor's sliding panel and resizes the rich-text editor to match.
 * The fragment's richEditor field holds a pending target state. Until the panel reports that
 * state, each change is pushed back to it. Collapsing or expanding clears the pending state, while
 * anchoring keeps it. Collapsing wraps the editor to a bounded height and hands dismissCallback
 * over so the panel height can be recomputed from the attachment area's visibility. Hiding calls
 * dismiss on the fragment's popupWindowRef.
 */
package io.swit.functions.channel.chat

import io.swit.R
import android.view.View
import android.widget.RelativeLayout
import bottomsheet.SheetCallback
import bottomsheet.SheetState
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor

class PanelStateListener(private val fragment: ChatFragment) : bottomsheet.SheetCallback {
    override fun onLayoutChild(panel: View) {
    }

    override fun onStateChanged(
        panel: View,
        previousState: bottomsheet.SheetState,
        state: bottomsheet.SheetState
    ) {
        // While a pending state is set, the panel is forced back into it
        if (fragment.richEditor != null && fragment.richEditor != state) {
            // Example: with richEditor at EXPANDED and the panel reporting COLLAPSED,
            // setPanelState(EXPANDED) is issued and no resizing happens on this call.
            fragment.container.findViewById<EditorSlidingUpPanelLayout>(R.id.view_panel)
                ?.setPanelState(fragment.richEditor)
        } else {
            when (state) {
                bottomsheet.SheetState.COLLAPSED -> {
                    // Clearing the pending state here means later changes are handled by this when
                    // block instead of being pushed back.
                    fragment.richEditor = null
                    fragment.container.findViewById<QuillEditor>(R.id.edit_text)?.setMaxWrapHeight(
                        ::dismissCallback
                    )
                }
                bottomsheet.SheetState.EXPANDED -> {
                    fragment.richEditor = null
                    fragment.container.findViewById<QuillEditor>(R.id.edit_text)?.setFullHeight()
                }
                bottomsheet.SheetState.ANCHORED -> {
                    // ANCHORED leaves richEditor as it is, so a later change can still be
                    // redirected to a pending state.
                    fragment.container.findViewById<QuillEditor>(R.id.edit_text)?.setMaxWrapHeight()
                }
                bottomsheet.SheetState.HIDDEN -> {
                    // Any state not listed in this when block falls through with no effect.
                    fragment.popupWindowRef.dismiss()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Passed to setMaxWrapHeight as its callback. Nothing happens if the editor, the panel or the
     * attachment container is missing. The flag is true when attachments are hidden: a GONE
     * attachment container gives refreshPanelHeight(panel, true).
     */
    private fun dismissCallback() {
        fragment.container.findViewById<QuillEditor>(R.id.edit_text)
            ?.let { editor ->
                fragment.container.findViewById<EditorSlidingUpPanelLayout>(R.id.view_panel)
                    ?.let { panel ->
                        fragment.container.findViewById<RelativeLayout>(R.id.attachment_container)
                            ?.let { attachments ->
                                editor.refreshPanelHeight(panel, attachments.visibility == View.GONE)
                            }
                    }
            }
    }
}
