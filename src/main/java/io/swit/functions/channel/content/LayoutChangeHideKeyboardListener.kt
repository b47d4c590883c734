/*
 * Listener that reacts only to the first layout change of the view it is attached to. It sets the
 * editor sliding panel to HIDDEN, moves the panel layout to one pixel below that view's top, and
 * records HIDDEN in the fragment's listener field.
 */
package io.swit.functions.channel.content

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bottomsheet.SheetState
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout

class LayoutChangeHideKeyboardListener(private val contentFragment: ContentFragment) :
    View.OnLayoutChangeListener {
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
        // Runs once: hides the keyboard, then hides the editor panel after the layout pass.
        view.removeOnLayoutChangeListener(this)
        contentFragment.hideKeyBoard()

        // Posting defers the panel changes until after the layout pass that triggered this
        // callback, instead of running them inside it.
        view.post(Runnable {
            val state = SheetState.HIDDEN
            val panelLayout = contentFragment.view?.findViewById<ConstraintLayout>(2131362658)
            // Both views are looked up by ID in the fragment's view, and a missing view simply
            // skips its own step.
            panelLayout?.top = view.top + 1
            val slidingLayout = contentFragment.view?.findViewById<EditorSlidingUpPanelLayout>(2131365283)
            slidingLayout?.setPanelState(state)
            // The same HIDDEN value is stored on the fragment, so its listener field matches the
            // state just set on the panel.
            contentFragment.listener = state
        })
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
