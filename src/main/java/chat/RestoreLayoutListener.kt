/*
 * A one-shot layout listener that moves the chat constraint layout just below the observed view's
 * top and hides the sliding editor panel.
 */
package chat

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bottomsheet.SheetState
import io.swit.R
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.functions.channel.chat.ChatFragment

class RestoreLayoutListener(val fragment: ChatFragment) : View.OnLayoutChangeListener {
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
        // Removed first so the adjustment runs only once per registration.
        view.removeOnLayoutChangeListener(this)
        (fragment.container.`_$_findCachedViewById`(R.id.constraintlayout_chat) as ConstraintLayout?)?.let {
            // Sits one pixel below the view's top: a view at top 120 puts the chat layout at 121.
            // A missing layout is skipped.
            it.top = view.top + 1
        }
        (fragment.container.`_$_findCachedViewById`(R.id.sliding_layout) as EditorSlidingUpPanelLayout).apply {
            panelState = SheetState.HIDDEN
        }
        fragment.richEditor = SheetState.HIDDEN
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
