/*
 * Reacts to the editor's rich-text content while an edit is in progress. In the loading state it
 * compares the text with the comment being edited, and in the refreshing state it compares it with
 * the current chat's rich text. A difference opens a dialog. Unchanged text clears and unfocuses
 * the editor, collapses the panel and winds down after 200 ms.
 */
package io.swit.functions.channel.content

import bottomsheet.SheetState
import io.swit.R
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.QuillUtil
import util.launchDelayed
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

internal class RichTextChangeHandler(
    private val fragment: ContentFragment
) : Function1<String, Unit> {
    override fun invoke(source: String) {
        // When the editor content is unchanged, clear the editor, collapse the panel
        // and finish after a short delay; otherwise hand the change on.
        when {
            // isLoading is checked first, so if both flags are set the refreshing branch never
            // runs.
            fragment.isLoading -> {
                if (!QuillUtil.compareRichObjects(fragment.editingComment?.getRichText(), source)) {
                    fragment.showAttachOptionsDialog()
                } else {
                    val quillEditor: QuillEditor? = fragment.view
                        ?.findViewById<QuillEditor>(R.id.quillEditor)
                    quillEditor?.clear(false)
                    fragment.view?.findViewById<QuillEditor>(R.id.quillEditor)?.clearFocus()

                    val slideUpPanel: EditorSlidingUpPanelLayout? = fragment.view
                        ?.findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout)
                    // The check is by reference. When the panel view is missing, null differs from
                    // COLLAPSED, so the listener is still set to COLLAPSED although nothing
                    // collapses.
                    if (slideUpPanel?.getPanelState() !== SheetState.COLLAPSED) {
                        slideUpPanel?.setPanelState(SheetState.COLLAPSED)
                        fragment.listener = SheetState.COLLAPSED
                    }
                    // Hiding the loading panel waits 200 ms, after the collapse has been
                    // requested.
                    fragment.launchDelayed(200L) {
                        HideLoadingRunnable(fragment).run()
                    }
                }
            }
            fragment.isRefreshing -> {
                if (!QuillUtil.compareRichObjects(fragment.userChat?.richText, source)) {
                    fragment.showAttachSourceDialog()
                } else {
                    // Unlike the editing branch, this one shows the loading panel first, and
                    // resetStateCoroutine hides it again later.
                    fragment.view?.findViewById<ConstraintLayout>(R.id.msgLoadingView)?.visibility = View.VISIBLE
                    val quillEditor: QuillEditor? = fragment.view
                        ?.findViewById<QuillEditor>(R.id.quillEditor)
                    quillEditor?.clear(false)
                    fragment.view?.findViewById<QuillEditor>(R.id.quillEditor)?.clearFocus()

                    val slideUpPanel: EditorSlidingUpPanelLayout? = fragment.view
                        ?.findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout)
                    if (slideUpPanel?.getPanelState() !== SheetState.COLLAPSED) {
                        slideUpPanel?.setPanelState(SheetState.COLLAPSED)
                        fragment.listener = SheetState.COLLAPSED
                    }
                    fragment.launchDelayed(200L) {
                        // Once the fragment is at least created, this hides the loading panel and
                        // turns edit mode off.
                        resetStateCoroutine(fragment)
                    }
                }
            }
            else -> {}
        }
    }
}
