/*
 * Runs on every global layout pass of the fragment's view tree. It shows the
 * important_description_text container only while isImeVisible reports true for quill_editor or
 * the editor holds focus, and otherwise sets the container to GONE.
 */
package app.ui.channel

import io.swit.R
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.utils.isImeVisible
import io.swit.base.customviews.editor.QuillEditor
import io.swit.functions.channel.options.AttachToChannelFragment

internal class EditorVisibilityListener(private val fragment: AttachToChannelFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Nothing happens when the container cannot be found, for example while the fragment has
        // no view, because the lookup then returns null.
        val conts =
            fragment.`_$_findCachedViewById`(R.id.important_description_text) as ConstraintLayout?
        if (conts != null) {
            // A missing editor counts as false for both checks.
            var isVisible =
                (fragment.`_$_findCachedViewById`(R.id.quill_editor) as QuillEditor?)?.isImeVisible()
                    ?: false
            isVisible =
                isVisible || (fragment.`_$_findCachedViewById`(R.id.quill_editor) as QuillEditor?)
                    ?.hasFocus() ?: false
            conts.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
