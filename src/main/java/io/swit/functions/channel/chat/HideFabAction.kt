/*
 * Clears the fragment's draft and removes the scroll-to-bottom button from layout.
 * ChatResultHandler runs it on a remote error.
 */
package io.swit.functions.channel.chat

import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.swit.R

internal class HideFabAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.clearDraft()
        // A null view, for example after the view has been destroyed, skips the button but the
        // draft is still cleared.
        fragment.view?.findViewById<FloatingActionButton>(R.id.btn_to_bottom)?.visibility = View.GONE
    }
}
