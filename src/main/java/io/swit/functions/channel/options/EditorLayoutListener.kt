/*
 * Adds the given global-layout listener to the et_mess editor's view tree when the observed view
 * attaches, and removes it on detach. Each step is skipped when the fragment's view or the editor
 * is missing.
 */
package io.swit.functions.channel.options

import android.view.View
import android.view.ViewTreeObserver
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor

class EditorLayoutListener(
    private val fragment: AttachToChannelFragment,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        fragment.view?.findViewById<QuillEditor>(R.id.et_mess)?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    override fun onViewDetachedFromWindow(v: View) {
        fragment.view?.findViewById<QuillEditor>(R.id.et_mess)?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }
}
