/*
 * A one-shot layout listener that hides the chat's sliding editor panel after the next layout pass
 * and records the hidden state on the fragment.
 */
package chat

import android.view.View
import bottomsheet.SheetState
import io.swit.R
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.functions.channel.chat.ChatFragment

class HidePanelListener(val fragment: ChatFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so the panel is hidden only once per registration, not on every later
        // layout.
        view.removeOnLayoutChangeListener(this)
        (fragment.container.`_$_findCachedViewById`(R.id.sliding_layout) as EditorSlidingUpPanelLayout).apply {
            panelState = SheetState.HIDDEN
        }
        // Kept in step with the panel state just set.
        fragment.richEditor = SheetState.HIDDEN
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
